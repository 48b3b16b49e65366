/*
 * Maps a plain bean's getters onto MIB objects and reads them through the MIB. Attaching links
 * each getter that has a metadata entry. After that, a get by numeric OID or by name returns the
 * bean's current value. Detaching removes the link.
 */
package synodex.toolkit.snmp.agent.beans;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import synodex.toolkit.snmp.SnmpOid;
import synodex.toolkit.snmp.agent.SnmpMib;
import synodex.toolkit.snmp.metadata.SnmpMetadata;

class StandardBeanAdaptorTest {
    public static class Pool {
        private int availThreads = 7;
        public int getAvailThreads() { return availThreads; }
        public void setAvailThreads(int n) { availThreads = n; }
        public String getPoolName() { return "default"; }
        public int getUnmapped() { return 0; }
    }

    @Test
    void beanPropertiesReadThroughMibGet() throws Exception {
        SnmpMetadata meta = new SnmpMetadata();
        meta.addObject("pool", "1.3.6.1.4.1.99.1", "OBJECT IDENTIFIER");
        // pool.1 is relative to the pool object above, giving 1.3.6.1.4.1.99.1.1 as used below.
        meta.addObject("availThreads", "pool.1", "Gauge32");
        meta.addObject("poolName", "pool.2", "DisplayString");
        SnmpMib mib = new SnmpMib(meta);
        Pool bean = new Pool();
        StandardBeanAdaptor adaptor = new StandardBeanAdaptor(mib, bean);

        // Only getters with a metadata entry attach; getUnmapped has none and is left out.
        assertArrayEquals(new String[] {"availThreads", "poolName"}, adaptor.attach());
        SnmpOid threads = new SnmpOid(meta, "1.3.6.1.4.1.99.1.1");
        // Set after attach, so the get must see the live value 5, not the 7 the bean started with.
        bean.setAvailThreads(5);
        assertEquals("5", mib.get(threads).toString());
        assertEquals("default", mib.get(new SnmpOid(meta, "poolName")).toString());

        adaptor.detach();
        assertThrows(Exception.class, () -> mib.get(threads));
    }
}
