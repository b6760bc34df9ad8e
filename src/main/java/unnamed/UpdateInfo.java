/*
 * Mutable holder for update details: content, download URL, version code and name, ignore and
 * forced flags, and a note. Nothing is validated, so unset fields stay null, 0 or false.
 */
package unnamed;

public class UpdateInfo {
    private String updateContent;
    private String updateUrl;
    private int versionCode;
    private String versionName;
    private boolean ignore;
    private boolean forced;
    private String note;

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public boolean isForced() {
        return forced;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isIgnore() {
        return ignore;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public String getNote() {
        return note;
    }

    @Override
    public String toString() {
        // The note is left out, and null strings print as 'null'; forced=true with versionCode 5
        // and nothing else set yields "Update{, forced=true, updateContent='null',
        // updateUrl='null', versionCode=5, versionName='null', ignore=false}".
        return "Update{, forced=" + this.forced + ", updateContent='" + this.updateContent + "', updateUrl='" + this.updateUrl
                + "', versionCode=" + this.versionCode + ", versionName='" + this.versionName + "', ignore=" + this.ignore + "}";
    }
}
