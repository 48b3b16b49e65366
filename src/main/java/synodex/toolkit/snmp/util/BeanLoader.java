package synodex.toolkit.snmp.util;

import java.io.FileInputStream;
import java.io.ObjectInputStream;

/**
 * Reads a serialized object from each file named on the command line
 * and prints its class, its contents and the time taken to load it.
 *
 *
 */
public class BeanLoader {
    /*-- Constant Data -- */
    private static final String EMPTY = "";

    /*-- main -- */

    /**
     * Loads and prints the serialized objects in the given files.
     *
     * @param args the names of the files to read
     */
    public static void main(String[] args) {
        FileInputStream fis;

        for (int i = 0; i < args.length; i++) {
            try {
                fis = new FileInputStream(args[i]);

                ObjectInputStream ois = new ObjectInputStream(fis);
                long start = System.currentTimeMillis();
                Object obj = ois.readObject();
                long end = System.currentTimeMillis();

                System.out.println(decode("") + obj.getClass().getName());
                System.out.println(obj);
                System.out.println(decode("") + (end - start) + decode(""));
            } catch (Exception ex) {
                System.out.println(ex);
            }

            if (WorkItem.d != 0) {
                break;
            }
        }
    }

    /*-- Encoded Strings-- */

    /**
     * Decodes an XOR-obfuscated string.
     *
     * @param what_to_decode the encoded string
     *
     * @return the decoded string
     */
    private static String decode(String what_to_decode)
    {
      char[] chars = what_to_decode.toCharArray();
      int numChars = chars.length;

      for (int index=0; index < numChars; index++)
      {
        char curChar = chars[index];
        char xorValue = (char)0;	

        switch(index % 5)	
        {
          case 0: xorValue = 75; break;
          case 1: xorValue = 5; break;
          case 2: xorValue = 88; break;
          case 3: xorValue = 5; break;
          default: xorValue = 94;
        }
        chars[index] = (char)(xorValue ^ curChar);
      }
      return new String(chars);
    }
}
