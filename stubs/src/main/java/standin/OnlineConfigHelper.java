// Stand-in for the administration server's configuration helper MBean
// (com.oracle.cie.domain:name=cieConfigHelper,type=ConfigHelper): the running server's side of
// the shell's online commands, over a domain directory.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.xml.configgroups.ConfigGroupsDocument;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;

/**
 * The configuration helper of the administration server of a domain directory: the server
 * groups of its servers (init-info/config-groups.xml; only user-expandable groups can be set) and
 * the domain's files packed as a jar, kept for download until the helper goes.
 */
public class OnlineConfigHelper implements OnlineConfigHelperMBean {
    private final File _domain;
    private final Map<String, byte[]> _packed = new ConcurrentHashMap<String, byte[]>();

    public OnlineConfigHelper(File domain) {
        _domain = domain;
    }

    private File groupsFile() {
        return new File(_domain, "init-info/config-groups.xml");
    }

    private ConfigGroupsDocument groups() throws IOException {
        try {
            return groupsFile().isFile() ? ConfigGroupsDocument.Factory.parse(groupsFile())
                : ConfigGroupsEngine.create("").getDocument();
        } catch (XmlException e) {
            throw new IOException("Cannot read " + groupsFile() + ": " + e.getMessage(), e);
        }
    }

    public synchronized String[] getServerGroups(String server, long timeout) throws IOException {
        Collection<String> names = ConfigGroupsEngine.create(_domain.getName(), groups()).getUserExpandableServerGroupNames(server, null);
        return names.toArray(new String[names.size()]);
    }

    public synchronized void setServerGroups(String server, String[] groups, long timeout) throws IOException {
        ConfigGroupsDocument doc = groups();
        List<String> selected = Arrays.asList(groups);
        List<String> known = Arrays.stream(doc.getConfigGroups().getServerGroupArray())
            .filter(ServerGroupType::getUserExpandable).map(ServerGroupType::getName).collect(Collectors.toList());
        for (String name : selected) {
            if (!known.contains(name)) {
                throw new IllegalArgumentException("The domain " + _domain.getName() + " has no user-expandable server group " + name);
            }
        }
        for (ServerGroupType group : doc.getConfigGroups().getServerGroupArray()) {
            if (!group.getUserExpandable()) {
                continue;
            }
            for (int i = group.sizeOfServerArray() - 1; i >= 0; i--) {
                if (server.equals(group.getServerArray(i))) {
                    group.removeServer(i);
                }
            }
            if (selected.contains(group.getName())) {
                group.addServer(server);
            }
        }
        groupsFile().getParentFile().mkdirs();
        doc.save(groupsFile(), new XmlOptions().setSavePrettyPrint());
    }

    public Map<String, String> writeTemplate(long timeout) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (JarOutputStream jar = new JarOutputStream(bytes); Stream<Path> files = Files.walk(_domain.toPath())) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile).sorted()::iterator) {
                jar.putNextEntry(new JarEntry(_domain.toPath().relativize(file).toString().replace(File.separatorChar, '/')));
                Files.copy(file, jar);
                jar.closeEntry();
            }
        }
        String id = _domain.getName() + "-" + (_packed.size() + 1);
        _packed.put(id, bytes.toByteArray());
        Map<String, String> meta = new HashMap<String, String>();
        meta.put("Id", id);
        meta.put("Length", String.valueOf(bytes.size()));
        return meta;
    }

    public byte[] download(String id, long begin, long length, long timeout) {
        byte[] packed = _packed.get(id);
        if (packed == null) {
            throw new IllegalArgumentException("No packed template " + id);
        }
        return Arrays.copyOfRange(packed, (int) begin, (int) Math.min(packed.length, begin + length));
    }
}
