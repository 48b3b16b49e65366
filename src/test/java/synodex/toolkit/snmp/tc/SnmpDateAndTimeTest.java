/*
 * Encodes a Calendar as SNMP DateAndTime octets and decodes them back to the same instant, with
 * and without the zone part.
 */
package synodex.toolkit.snmp.tc;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

import synodex.toolkit.snmp.SnmpString;

class SnmpDateAndTimeTest {
    private static Calendar at(String zone) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(zone));
        cal.set(2024, Calendar.JULY, 4, 8, 30, 15);
        cal.set(Calendar.MILLISECOND, 800);
        return cal;
    }

    @Test
    void roundTripWithoutZone() throws Exception {
        Calendar cal = at("GMT");
        byte[] octets = SnmpDateAndTime.fromCalendar(cal, false).toByteArray();
        // Eight octets without a zone: the year in two big-endian octets (7 and 232), then month
        // counted from 1, day, hour, minute, second, and 800 ms as 8 tenths.
        assertArrayEquals(new byte[] {7, (byte) 232, 7, 4, 8, 30, 15, 8}, octets);
        assertEquals(cal.getTime(), SnmpDateAndTime.toDate(new SnmpString(octets)));
    }

    @Test
    void roundTripWithZoneInDaylightTime() throws Exception {
        Calendar cal = at("America/New_York");
        SnmpString val = SnmpDateAndTime.fromCalendar(cal, true);
        byte[] octets = val.toByteArray();
        // Octets 8 to 10 hold the zone as a direction followed by hours and minutes from UTC; here
        // that is minus 4 and 0 for New York in summer.
        assertArrayEquals(new byte[] {'-', 4, 0}, new byte[] {octets[8], octets[9], octets[10]});
        assertEquals(cal.getTime(), SnmpDateAndTime.toDate(val));
    }
}
