package weblogic.utils.jars;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

import weblogic.utils.Debug;
import weblogic.utils.FileUtils;
import weblogic.utils.io.DataIO;
import weblogic.utils.io.StreamUtils;

/**
 * JarFileUtils provides static methods for manipulating JAR files.
 *
 */
public final class JarFileUtils
{
  private static final boolean debug = true;
  private static final String MANIFEST_FILE_NAME = "META-INF/MANIFEST.MF";
  /**
   * Four-byte signature every ZIP local file header starts with; JAR files share it, so isJar
   * accepts any ZIP archive.
   */
  private static final byte[] MAGIC_NUMBER = {80, 75, 3, 4 };

  public static class PathLengthException extends FileNotFoundException {
    public PathLengthException(FileNotFoundException fnf) {
        // Keeps the original message and stack trace, but wraps every FileNotFoundException from
        // extraction, whatever its cause.
        super(fnf.getMessage() + "::Probably the string length of the path of the file being extracted was too long or failed to overwrite the file");
        super.setStackTrace(fnf.getStackTrace());
    }
  }

  private JarFileUtils() {
  }

  /**
   * Entry names are prefixed with rootPath as given, so a non-empty rootPath should end with '/'.
   * No manifest is written here.
   */
  public static void createJarFileFromDirectory (File jar, File dir, String rootPath)
      throws IOException
  {
    Debug.assertion(jar != null);
    Debug.assertion(dir != null);
    Debug.assertion(dir.isDirectory());
    if (jar.exists()) {
      Debug.assertion(!jar.isDirectory());
    }

    OutputStream fos = new BufferedOutputStream(new FileOutputStream(jar));
    try {
      JarOutputStream jos = new JarOutputStream(fos);
      try {
          addFilesToJar(jos, rootPath, dir);
      } finally {
        jos.close();
      }
    } finally {
      fos.close();
    }
  }

  private static void addFilesToJar(JarOutputStream jos, String rootPath, File dir) throws IOException {
    // listFiles returns null when dir is not a readable directory, which makes the loop throw
    // NullPointerException.
    File[] fileList = dir.listFiles();
    for (File f : fileList) {
      String zeName;
      if (f.isDirectory()) {
        zeName = rootPath + f.getName() + '/';
      } else {
        zeName = rootPath  + f.getName();
      }

      // Skip creating manifest from the directory which will be overwritten by the generated manifest
      if (MANIFEST_FILE_NAME.equals(zeName)) continue;

      ZipEntry ze = new ZipEntry(zeName);
      ze.setTime(f.lastModified());

      jos.putNextEntry(ze);

      if (f.isDirectory()) {
        // Directory entries carry no data, so the entry is closed before recursing into its
        // children.
        jos.closeEntry();
        addFilesToJar(jos, zeName, f);
      } else {
          FileInputStream fis = new FileInputStream(f);
          try {
            StreamUtils.writeTo(fis, jos);
            jos.closeEntry();
          } finally {
            fis.close();
          }
      }
    }
  }

  public static void createJarFileFromDirectory (String jar, File dir)
    throws IOException
  {
    createJarFileFromDirectory(new File(jar), dir);
  }

  public static void createJarFileFromDirectory (File jarFile, File dir)
      throws IOException
  {
      createJarFileFromDirectory(jarFile, dir, true);
  }

  /**
   * A manifest found under dir is always used; otherwise an empty one is written only when
   * forceManifestCreation is true.
   */
  public static void createJarFileFromDirectory (File jarFile, File dir, boolean forceManifestCreation)
      throws IOException
  {
    Manifest man = null;

    File manFile = new File(dir, MANIFEST_FILE_NAME);
    if (manFile.exists()) {
      FileInputStream fis = new FileInputStream(manFile);
      try {
        man = new Manifest(fis);
      } finally {
        fis.close();
      }
    } else if (forceManifestCreation) {
      man = new Manifest();
    }

    createJarFileFromDirectory(jarFile, dir, man);
  }

  public static void createJarFileFromDirectory (File jar, File dir, Manifest man)
    throws IOException
  {
    Debug.assertion(jar != null);
    Debug.assertion(dir != null);
    Debug.assertion(dir.isDirectory());
    if (jar.exists()) {
      Debug.assertion(!jar.isDirectory());
    }

    OutputStream fos = new BufferedOutputStream(new FileOutputStream(jar));
    try {
      // Passing the manifest to the constructor writes it as the first entry, which is why
      // addFilesToJar skips the on-disk copy.
      JarOutputStream jos = (man != null) ? 
          new JarOutputStream(fos, man) : new JarOutputStream(fos);
      try {
          addFilesToJar(jos, "", dir);
      } finally {
        jos.close();
      }
    } finally {
      fos.close();
    }
  }

  /**
   * Extracts the specified jar file into the given directory.
   * Note that this method differs from the
   * {@link #extract(java.util.jar.JarFile,java.io.File)} method in
   * that the method must create a temporary file to capture the jar
   * contents in order to construct a JarFile object.
   *
   * @param jar the jar file.
   * @param dir to extract the jar file into.
   * @exception IOException
   */
  public static void extract (InputStream jar, File dir)
    throws IOException
  {
    if (!dir.exists()) {
      dir.mkdirs();
    }

    // The temporary file sits inside dir and is removed afterwards, so it is never left among the
    // extracted files.
    File tempFile = File.createTempFile("__tmp", ".jar", dir);
    try {
      FileUtils.writeToFile(jar, tempFile);
      extract (tempFile, dir);
    } finally {
      tempFile.delete();
    }
  }

  /**
   * Extracts the contents of the specified JAR file into
   * the specified directory.
   *
   * @param jar the JAR file to be extracted.
   * @param dir the target directory.
   */
  public static void extract(File jar, File dir) throws IOException {
      VirtualJarFile vj = VirtualJarFactory.createVirtualJar(jar);
      try {
          extract(vj, dir);
      } finally {
          vj.close();
      }
  }

  /**
   * Extracts the specified JAR file into the passed in directory.
   *
   * @param jar the JAR file.
   * @param dir the target directory.
   */
  public static void extract (JarFile jar, File dir)
    throws IOException
  {
      // The virtual jar created here is not closed, so the caller keeps ownership of the JarFile.
      extract(VirtualJarFactory.createVirtualJar(jar), dir);
  }

  /**
   * Extracts the specified JAR file into the passed in directory.
   *
   * @param vjar the JAR file.
   * @param dir the target directory.
   */
  public static void extract (VirtualJarFile vjar, File dir) throws IOException {
    Debug.assertion(vjar != null);
    Debug.assertion(dir != null);
    if (dir.exists()) {
      Debug.assertion(dir.isDirectory());
    }

    if (!dir.exists()) dir.mkdirs();

    final String dirCanonPath = dir.getCanonicalPath();
    // Canonical forms resolve "..", symlinks and case, so the containment check below compares
    // like with like.
    dir = dir.getCanonicalFile();
    // Adding the separator stops a sibling such as /out2 from passing a prefix test against /out.
    final String dirCanonPrefix = dirCanonPath.endsWith(File.separator)
        ? dirCanonPath : dirCanonPath + File.separator;

    final List<DirLastModSetter> dirList = new ArrayList<DirLastModSetter>();

    for (Iterator<ZipEntry> i = vjar.entries(); i.hasNext(); ){
      ZipEntry ze = i.next();

      final long entryTime = ze.getTime();

      try {
          String fileName = ze.getName().replace('/', File.separatorChar);
          File f = new File(dir, fileName);

          // make sure that the path is contained within the given directory
          String fileCanonPath = f.getCanonicalPath();
          // Rejects entry names such as ../x that would resolve outside dir; the whole extraction
          // fails on the first such entry.
          if (!fileCanonPath.equals(dirCanonPath) && !fileCanonPath.startsWith(dirCanonPrefix)) {
              throw new IOException(
                      "File path " + fileName + " is not contained within " + dirCanonPath);
          }

          if (ze.isDirectory()) {
            // Directories are only recorded here; their times are applied after all entries, since
            // writing files inside changes them.
            f.mkdirs();

            // record the last modified time for the directory and update it
            // after all of the entries have been extracted since extracting
            // the files inside of the directory below may change their 
            // last modified time.
            dirList.add(new DirLastModSetter(f, entryTime));
          } else {
            InputStream in = vjar.getInputStream(ze);
            try {
              FileUtils.writeToFile(in, f);
            } finally {
              in.close();
            }

            // Now that the file has been closed set the last modified time
            f.setLastModified(entryTime);
          }
      } catch ( FileNotFoundException fnf ) {
          throw new PathLengthException(fnf);
      }
    }
    // traverse through each directory and update the real last modified time
    updateLastModified(dirList);
  }
  
  /**
   * Holds a directory and its entry time until extraction finishes.
   */
  private static final class DirLastModSetter {
      private final File dir;
      private final long lastModified;
      
      DirLastModSetter(File f, long lastMod) {
          this.dir = f;
          this.lastModified = lastMod;
      }
      
      void updateLastModified() {
          this.dir.setLastModified(lastModified);
      }
  }

  /**
   * Returns true if the File contains a valid JAR file
   */
  public static boolean isJar(File file)
  {
    try {
      InputStream in = new FileInputStream(file);
      try {
        byte[] magicNumber = new byte[4];
        // Files shorter than four bytes make readFully throw, which is caught below and reported
        // as not a jar.
        DataIO.readFully(in, magicNumber);
        for( int i = 0; i < 4; i++ ) {
          if(magicNumber[i] != MAGIC_NUMBER[i]) return false;
        }
        return true;
      }
      finally {
        in.close();
      }
    }
    catch( IOException e ) {
    }
    return false;
  }
  
  private static final void updateLastModified(List<DirLastModSetter> dirList) {
      // Nothing to do for a null or empty list; the list is cleared afterwards so the times cannot
      // be applied twice.
      if ( dirList == null || dirList.size() == 0 ) return;
      for (DirLastModSetter mod : dirList)
          mod.updateLastModified();
      dirList.clear();
  }
}
