# Server and startup groups, node manager, JMS, HA and the shell utilities: groups.py TEMPLATE
# DOMAIN_DIR (template: map_template). Sets them on the template, writes the domain with a backup
# (option BackupFiles), reads it and prints them back.
import sys

readTemplate(sys.argv[1])
loadDB('10', 'LocalSvcTblDataSource')
print 'server groups:', listServerGroups()
print 'server groups of ms1:', getServerGroups('ms1')
setServerGroups('ms1', ['WEB-SVR', 'MSG-SVR'])
print 'server groups of ms1:', getServerGroups('ms1')
cd('/AppDeployment/hello')
print 'hello targeted to:', get('Target')
cd('/')
try:
    setServerGroups('ms1', ['NO-SUCH-SVR'])
except WLSTException, e:
    print 'refused:', e.getMessage()

addStartupGroup('WEB-SMALL', 'WEB-SVR')
setStartupGroup('ms1', 'WEB-SMALL')
print 'startup group of ms1:', getStartupGroup('ms1')
deleteStartupGroup('WEB-SMALL')
print 'startup group of ms1 after delete:', getStartupGroup('ms1')

setOption('NodeManagerType', 'CustomLocationNodeManager')
setOption('NodeManagerHome', sys.argv[2] + '-nodemanager')
setJMSType('AQJMS')
setDistDestType('appJMS', 'UDD')
setSharedSecretStoreWithPassword('sharedSecrets', 'welcome1')
try:
    storeKeyStorePassword('no-such-template.jar', 'welcome1')
except WLSTException, e:
    print 'refused:', e.getMessage()

print 'HA before:', haGetCmd('isASMAutoProvConfigurable'), haGetCmd('isASMAutoProvSet'), haGetCmd('isJMSStorePersistenceConfigurable')
haSetCmd('enableASMAutoProv', 'true')
haSetCmd('enableASMDBBasis', 'false')
haSetCmd('enableJTATLogDBPersistence', 1)
try:
    haSetCmd('enableJMSStoreDBPersistence', 'true')
except WLSTException, e:
    print 'refused:', e.getMessage()

setOption('OverwriteDomain', 'true')
setOption('BackupFiles', 'true')
writeDomain(sys.argv[2])
closeTemplate()

readDomain(sys.argv[2])
print 'server groups of ms1:', getServerGroups('ms1')
print 'node manager:', getNodeManagerType(), getNodeManagerHome()
print 'JMS type:', getJMSType()
print 'HA:', haGetCmd('isASMAutoProvEnabled'), haGetCmd('isASMAutoProvSet'), haGetCmd('isASMDBBasisEnabled'), haGetCmd('isJTATLogDBPersistenceEnabled')
storeObject('note', 'kept')
print 'stored object:', retrieveObject('note')
dumpVariables()
registerForBackup(sys.argv[2] + '/bin/startServer.sh', 'Modify')
closeDomain()
