/*
 * Appends lines of text to a log file in the app's external files directory, doing each write on a
 * ThreadUtils IO thread so that write returns before the text reaches disk. The file name comes
 * from the constructor, or from a decrypted default when none is given. Before each append, the
 * file is deleted if the size reported by FileUtils4.getFolderSize exceeds MAX_FILE_SIZE, so the
 * log starts over instead of growing. The application context comes from ComponentRegistry, and a
 * write is dropped while that context is null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;

/**
 * @文件描述 日志本地存储.
 */
public class FileLogWriter {
    private static final String FILE_NAME = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * 256 * 1024 * 1024 is 268,435,456 bytes, and the (long) cast on the first operand makes the
     * product a long.
     */
    private static final long MAX_FILE_SIZE = (long) 256 * 1024 * 1024; //日志文件最大 256m.

    private final String fileName;

    public FileLogWriter(@Nullable String fileName) {
        // Both a null and an empty name fall back to the decrypted default.
        if (TextUtils.isEmpty(fileName)) {
            this.fileName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            this.fileName = fileName;
        }
    }

    /**
     * A static accessor, which the anonymous task uses to read the outer instance's name.
     */
    public static String getFileName(FileLogWriter fileLogWriter) {
        return fileLogWriter.fileName;
    }

    /**
     * 写入文件
     *
     * @param text 写入内容
     */
    public void write(String text) {

        // All callbacks are empty, so the caller gets no result and no failure report from a
        // write.
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                //设置保存路径.
                Context appContext =
                        ComponentRegistry.getComponent(AdConfig4.class)
                                .getApplication();
                // With no application available yet, this text is never written.
                if (appContext == null) {
                    return null;
                }
                File defaultDir = appContext.getExternalFilesDir(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                File file = new File(defaultDir, getFileName(FileLogWriter.this));
                //如果保存的文件 大于256m,直接删除文件.
                long size = FileUtils4.getFolderSize(file);
                // The deletion comes before the append, so the current text becomes the first line
                // of the new file.
                if (file.exists() && size > MAX_FILE_SIZE) {
                    FileUtils4.deleteFileIfExists(file.getPath());
                }
                // Append mode is true, and each call adds exactly one trailing newline.
                FileIOUtils.writeFileFromString(file, text + "\n", true);
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        });
    }
}
