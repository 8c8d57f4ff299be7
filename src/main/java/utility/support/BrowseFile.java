/*
 * Shows Swing JFileChooser dialogs for picking a file or a directory and returns the chosen path,
 * or null when the dialog is cancelled. The static entry points lazily create one shared instance
 * and delegate to its instance methods. The file-picking methods record the chosen file's folder
 * in the static PATH. Only path() uses that folder, as the starting directory of its next dialog.
 */
package utility.support;

import java.io.File;

import javax.swing.JFileChooser;

import manit.M;

public class BrowseFile {

    /**
     * Shared instance created on first use by any static entry point; it holds no state of its
     * own.
     */
    private static BrowseFile bf;
    /**
     * Folder of the last file chosen, ending with the separator; the empty string when none is
     * known yet.
     */
    private static String PATH="";

    public static String path() {
        if (bf==null) bf=new BrowseFile();
        return bf.browseFile();
    }

    /**
     * Opens a Save dialog starting at PATH. On approval it remembers the file's folder and returns
     * the full path; any other outcome returns null and leaves PATH untouched.
     */
    String browseFile() {
        JFileChooser chooser = new JFileChooser();

        chooser.setCurrentDirectory(new File(BrowseFile.PATH));
        if( chooser.showSaveDialog(null) == JFileChooser.APPROVE_OPTION ) {
            String path=chooser.getSelectedFile().getPath();
            char SLASH=M.separator().charAt(0);
            int i;
            // find right-most slash
            for (i=path.length()-1; i>0; i--) {
                if (path.charAt(i) == SLASH) break;
            }
            if (i>0) BrowseFile.PATH=path.substring(0, i+1);
            else BrowseFile.PATH="";
            return path;
        }
        return null;
    }

    public static String showPath( String dirPath ) {
        if (bf==null) bf=new BrowseFile();
        return bf.browseShowFile("Select File",dirPath);
    }

    public static String showPath( String title, String dirPath ) {
        if (bf==null) bf=new BrowseFile();
        return bf.browseShowFile(title,dirPath);
    }

    /**
     * Starts in dirPath rather than PATH, but still updates PATH, which affects where the next
     * path() dialog opens.
     */
    String browseShowFile( String title, String dirPath ) {
        JFileChooser chooser = new JFileChooser();
        chooser.setCurrentDirectory(new File(dirPath));
        chooser.setDialogTitle(title);

        if( chooser.showDialog(null,"OK") == JFileChooser.APPROVE_OPTION ) {
            String path=chooser.getSelectedFile().getPath();
            char SLASH=M.separator().charAt(0);
            int i;
            // find right-most slash
            for (i=path.length()-1; i>0; i--) {
                if (path.charAt(i) == SLASH) break;
            }
            if (i>0) BrowseFile.PATH=path.substring(0, i+1);
            else BrowseFile.PATH="";
            return path;
        }
        return null;
    }
    public static String showDirectory( String title, String dirPath ) {
        if (bf==null) bf=new BrowseFile();
        return bf.browseShowDirectory(title,dirPath);
    }
    /**
     * Limits the chooser to directories. It returns the selected path without touching PATH.
     */
    String browseShowDirectory( String title, String dirPath ) {
        JFileChooser chooser = new JFileChooser();
        chooser.setCurrentDirectory(new File(dirPath));
        chooser.setDialogTitle(title);
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

        if( chooser.showDialog(null,"OK") == JFileChooser.APPROVE_OPTION ) {
            return chooser.getSelectedFile().getPath();
        }
        return null;
    }
    public static String showFile( File file ) {
        if (bf==null) bf=new BrowseFile();
        return bf.browseShowFile("Select File",file);
    }

    public static String showFile( String title, File file ) {
        if (bf==null) bf=new BrowseFile();
        return bf.browseShowFile(title,file);
    }

    /**
     * Preselects the given file instead of setting a starting directory. It updates PATH in the
     * same way as browseFile.
     */
    String browseShowFile( String title, File file ) {
        JFileChooser chooser = new JFileChooser();
        chooser.setDialogTitle(title);
        chooser.setSelectedFile(file);

        if( chooser.showDialog(null,"OK") == JFileChooser.APPROVE_OPTION ) {
            String path=chooser.getSelectedFile().getPath();
            char SLASH=M.separator().charAt(0);
            int i;
            // find right-most slash
            for (i=path.length()-1; i>0; i--) {
                if (path.charAt(i) == SLASH) break;
            }
            if (i>0) BrowseFile.PATH=path.substring(0, i+1);
            else BrowseFile.PATH="";
            return path;
        }
        return null;
    }

}
