# Server groups online: run by standin.OnlineConfigHelperExample DOMAIN_DIR online.py JAR, which
# serves the domain's configuration helper over JMX and passes its address first. Reads and sets
# the server groups of ms1 on the running server, then downloads the domain packed as a template.
import sys
from java.util.jar import JarFile
from javax.management.remote import JMXConnectorFactory, JMXServiceURL

connector = JMXConnectorFactory.connect(JMXServiceURL(sys.argv[1]))
connection = connector.getMBeanServerConnection()
print 'config helper available:', isOnlineConfigHelperAvailable(connection)
print 'server groups of ms1:', getServerGroupsOnline(connection, 'ms1', 10000)
setServerGroupsOnline(connection, 'ms1', ['WEB-SVR'], 10000)
print 'server groups of ms1:', getServerGroupsOnline(connection, 'ms1', 10000)
try:
    setServerGroupsOnline(connection, 'ms1', ['NO-SUCH-SVR'], 10000)
except WLSTException, e:
    print 'refused:', e.getMessage()
writeTemplate(connection, sys.argv[2], 10000)
jar = JarFile(sys.argv[2])
print 'template entries:', jar.size(), 'config-groups.xml:', jar.getEntry('init-info/config-groups.xml') is not None
jar.close()
connector.close()
