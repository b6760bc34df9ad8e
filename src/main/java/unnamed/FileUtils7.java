package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils7 {

    public static void deleteRecursive(String str, boolean b) {
        if (TextUtils.isEmpty(str)) return;
        File file = new File(str);
        if (!file.exists()) return;

        File[] files = file.listFiles();
        // listFiles() is null for plain files and on I/O errors
        if (files != null) {
            for (File file2 : files) {
                if (file2.isDirectory()) {
                    deleteRecursive(file2.getAbsolutePath(), b);
                } else {
                    file2.delete();
                }
            }
        }
        if (b) file.delete();
    }

    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] bs = new byte[512];
        int i;

        while ((i = inputStream.read(bs)) != -1) {
            outputStream.write(bs, 0, i);
        }

        inputStream.close();
        outputStream.close();
    }

}
