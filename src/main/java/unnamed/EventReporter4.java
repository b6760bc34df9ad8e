package unnamed;

public class EventReporter4 {
}
