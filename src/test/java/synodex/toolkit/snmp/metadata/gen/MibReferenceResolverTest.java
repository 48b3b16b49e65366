/*
 * Resolves MIB name references into numeric OIDs, including chains through other names, and
 * records an error for a reference to an unknown name.
 */
package synodex.toolkit.snmp.metadata.gen;

import static org.junit.jupiter.api.Assertions.*;

import org.jdom.Element;
import org.junit.jupiter.api.Test;

class MibReferenceResolverTest {
    @Test
    void resolvesNamesAndReportsUndefinedReference() {
        ResolverContext rc = new ResolverContext(3);
        rc.nameToRefMap.put("M:a", "1.3.6.1.4.1.99");
        rc.nameToRefMap.put("M:b", "M:a.4");
        // b.2 names no module, yet resolves through M:b, which in turn resolves through M:a.
        rc.nameToRefMap.put("M:c", "b.2");
        rc.nameToRefMap.put("M:d", "nowhere.5");

        // Returns true even though M:d cannot resolve; that failure appears only in messages.
        assertTrue(new MibReferenceResolver().resolveNameReferences(rc, new Element("mib")));

        assertEquals("1.3.6.1.4.1.99.4", rc.nameToOidMap.get("M:b"));
        assertEquals("1.3.6.1.4.1.99.4.2", rc.nameToOidMap.get("M:c"));
        assertTrue(rc.messages.stream().anyMatch(m -> m instanceof ErrorMessage.UndefinedOID
            && m.toString().contains("nowhere.5")), rc.messages.toString());
    }
}
