package unnamed;

/** When the update job shows its dialogs and installs by itself (the update plugin's UpdateStrategy). */
public interface LoadCondition {
    boolean canShow(UpdateInfo info);

    boolean isShowDownloadDialog();

    boolean isSilentInstall();
}
