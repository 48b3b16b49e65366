// Stand-in for the server's diagnostic image runtime bean of one partition: captures images and
// finds their files.
package weblogic.management.runtime;

import java.io.File;

public interface WLDFPartitionImageRuntimeMBean {
    /** Captures an image of the partition now and returns its file name. */
    String captureImage() throws java.io.IOException;

    String[] getAvailableCapturedImages();

    File findImageFile(String imageName);
}
