package unnamed;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * description: Find the file by URL and return it
 */

public class FileLocator {
    private static volatile FileLocator instance;

    public static FileLocator getInstance(){
        if (instance == null){
            synchronized (FileLocator.class){
                if (instance == null){
                    instance = new FileLocator();
                }
            }
        }
        return instance;
    }


    /**
     *
     * @param url the URL to parse
     * @return the path of the url without its leading slash
     */
    public String getPathFromUrl(String url) {
        String result = "";
        try {
            URL urlObj = new URL(url);
            result = urlObj.getPath();
            if (result.startsWith("/") && result.length() != 1){
                result = result.substring(1);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Searches the directory tree for a file whose name ends the url's path.
     * @param originalDir the directory or file to search
     * @param url the URL of the wanted file
     * @return the matching file, or null
     */
    public File findFile(File originalDir, String url) {
        File file;
        String path = getPathFromUrl(url);

        if (originalDir.isDirectory()) {
            for (File item : originalDir.listFiles()) {
                if (item.isDirectory()){
                    if ((file = findFile(item, url)) != null){
                        return file;
                    }
                } else if (path.endsWith(item.getName())){
                    return item;
                }
            }
        } else {
            if (path.endsWith(originalDir.getName())){
                return originalDir;
            }
        }

        return null;
    }
}
