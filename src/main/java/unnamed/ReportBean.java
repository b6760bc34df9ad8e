package unnamed;

/** One config report the SDK's settings (SdkConfigProvider.reportConfig) upload through EventReporter4. */
public class ReportBean {
    public String name;
    public String type;
    public String content;
}
