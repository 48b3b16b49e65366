package synodex.toolkit.snmp.tc;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import synodex.toolkit.snmp.SnmpException;
import synodex.toolkit.snmp.SnmpString;
import synodex.toolkit.snmp.SnmpValueException;

/**
 * Utility class for converting between Java <code>Date</code>
 * and the representation defined for an SNMP <code>DateAndTime</code>.
 * The methods allow for handling of time zones and DST.
 * <p>
 * The format of the SnmpString variant is as follows:<br>
 * <pre>
byte       contents
-----      --------
 1..2      year*
 3         month
 4         day
 5         hour
 6         minutes
 7         seconds
 8         deciseconds 	
 9         direction from UTC (+,-)
10         hours from UTC*
11         minutes from UTC
</pre>
 *<p>
 * All methods in this class are static.
 *
 *
 */
public class SnmpDateAndTime {
    /**
     * Creates a Java <code>Date</code> object from an <code>SnmpString</code>
     * instance containing an encoded DateAndTime value.
     * Accounts for timezone (if included).
     * 
     * @param val an SNMP String containing the encoded DateAndTime string
     * @return Date The <code>Date</code> instance indicating the date
     * @throws SnmpValueException if <code>val</code> is not 8 or 11 bytes long
     */
    public static Date toDate(SnmpString val) throws SnmpValueException {
        boolean state = SnmpDateAndTime.flag;
        byte[] baVal = val.toByteArray();
        int len = baVal.length;

        if ((len != 11) && (len != 8)) {
            throw new SnmpValueException(decode("") + val.toHexString());
        }

        int year = baVal[0] * 256 + (baVal[1] & 255);
        int month = baVal[2] - 1 ;
                // SNMP month [1..12] -----> java.util.Calendar month [0..11]
        int day = (int) baVal[3];
        int hour = (int) baVal[4];
        int minute = (int) baVal[5];
        int second = (int) baVal[6];
        int decisec = (int) baVal[7];
        int hoursFromUTC = 0; // signed
        int minutesFromUTC = 0;
        int utcGrt=1;
        if (len==11) 
        {
            utcGrt = (baVal[8]==45   /* '-' */)? -1 : 1 ;
            hoursFromUTC = baVal[9];
            minutesFromUTC = baVal[10];
        }

        /*
         * The encoded fields give local time; the offset from UTC is
         * utcGrt * (hoursFromUTC, minutesFromUTC). Subtracting it yields UTC.
         */

        long Utc_decisec=0;
        int utcCoef=1;

        utcCoef=  utcGrt * ((hoursFromUTC * 3600) 
                                        + (minutesFromUTC * 60)) ;

        Utc_decisec = decisec * 100;
        Utc_decisec +=  0 - ( utcCoef * 1000 );

        Calendar l_cal = Calendar.getInstance(TimeZone.getTimeZone(decode("")));
        l_cal.set(year, month, day, hour, minute, second);    
        l_cal.set(Calendar.MILLISECOND, 0);

        long l_returnDate = l_cal.getTime().getTime();
        l_returnDate += Utc_decisec;

        Date returnDate = new Date(l_returnDate);
        if (state) {
            SnmpException.b = !SnmpException.b;
        }
        return returnDate;
    }

    /**
     * Converts a Java <code>Date</code> into an encoded SNMP DateAndTime value
     * represented by an <code>SnmpString</code> instance.
     * Adjusts for local time and Daylight Savings, if the <code>includeTimezone</code>
     * argument is set.
     *
     * @param date Java date value to be converted
     * @param includeTimezone <code>true</code> indicates that the local time zone
     * and daylight savings time should be included as the 9th through 11th 
     * bytes of the encoded value, <code>false</code> indicates that the encoded
     * value will be 8 bytes long
     *
     * @return SnmpString value representing the Date in SNMP DateAndTime format
     */
    public static SnmpString fromDate(Date date, boolean includeTimezone) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        return fromCalendar(cal, includeTimezone);
    }

    /**
     * Converts a Java <code>Calendar</code> into an encoded SNMP DateAndTime value
     * represented by an <code>SnmpString</code> instance.
     * Adjusts for local time and Daylight Savings, if the <code>includeTimezone</code>
     * argument is set.
     *
     * @param cal Java calendar value to be converted
     * @param includeTimezone <code>true</code> indicates that the local time zone
     * and daylight savings time should be included as the 9th through 11th 
     * bytes of the encoded value, <code>false</code> indicates that the encoded
     * value will be 8 bytes long
     *
     * @return SnmpString value representing the Date in SNMP DateAndTime format
     */
    public static SnmpString fromCalendar(Calendar cal, boolean includeTimezone) {
        boolean state = SnmpDateAndTime.flag;
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1; // jan is zero
        int day = cal.get(Calendar.DATE);

        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int min = cal.get(Calendar.MINUTE);
        int sec = cal.get(Calendar.SECOND);
        int ms = cal.get(Calendar.MILLISECOND);


        byte baVal[] = null;
        SnmpString val;
        if (includeTimezone) {
            baVal = new byte[11];
        } else {
            baVal = new byte[8];
        }

        baVal[0] = (byte) (year / 256);
        baVal[1] = (byte) ((year % 256) & 255);
        baVal[2] = (byte) month;
        baVal[3] = (byte) day;
        baVal[4] = (byte) hour;
        baVal[5] = (byte) min;
        baVal[6] = (byte) sec;
        baVal[7] = (byte) (ms / 100);

        if (includeTimezone) {
            int offset = 0;

            offset = cal.getTimeZone().getRawOffset();

            offset = offset / 1000; // msec to sec
            if (cal.getTimeZone().inDaylightTime(cal.getTime())) {
                offset += 60 * 60;  // one hour
            }

            // direction from UTC follows the sign of the offset
            int utcSign = offset >= 0 ? 1 : -1;

            min = Math.abs(offset) / 60;

            baVal[8] = (byte) (utcSign == 1 ? '+' : '-');
            baVal[9] = (byte) (offset /3600);
            baVal[9] = (byte) (min /60);
            baVal[10] = (byte) (min % 60 );
        }

        val = new SnmpString(baVal);
        if (SnmpException.b) {
            SnmpDateAndTime.flag = !state;
        }
        return val;
    }

    public static boolean flag = false;

    /*-- Encoded Strings-- */

    /**
     * Decodes an XOR-obfuscated string.
     * 
     * @param z the encoded string
     * @return the decoded string
     */
    private static String decode(String z)
    {
      char[] chars = z.toCharArray();
      int numChars = chars.length;

      for (int index=0; index < numChars; index++)
      {
        char curChar = chars[index];
        char xorValue = (char)0; 

        switch(index % 5)	
        {
          case 0: xorValue = 71; break;
          case 1: xorValue = 107; break;
          case 2: xorValue = 7; break;
          case 3: xorValue = 43; break;
          default: xorValue = 79;
        }
        chars[index] = (char)(xorValue ^ curChar);
      }
      return new String(chars);
    }
}
