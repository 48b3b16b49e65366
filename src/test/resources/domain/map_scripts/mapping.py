# Config mapping and service table: mapping.py TEMPLATE DOMAIN_DIR (template: map_template).
# Creates the template's service table (loadDB), sets the front-end host, writes the domain
# (its config-mapping.xml publishes two services and the front-end host into the service table
# and binds the admin server's host into ms1's listen address), then reads the domain and prints
# the service table's rows; the front-end host deleted and the domain updated, its row is gone.
import sys
from java.net import URI
from com.oracle.cie.servicetable.external import ServiceTableFactory
from com.oracle.cie.servicetable.util import ServiceTableUtil

readTemplate(sys.argv[1])
loadDB('10', 'LocalSvcTblDataSource')
setFEHostURL('http://fe.example.com:8080', 'https://fe.example.com:8443', 'false')
print 'front-end host:', getFEHostURL('plain'), getFEHostURL('ssl'), getFEHostURL('default')
deleteFEHost()
print 'front-end host deleted:', getFEHostURL('plain')
try:
    setFEHostURL('http://fe_host!:8080', None, 'true')
except WLSTException, e:
    print 'refused:', e.getMessage()
setFEHostURL('http://fe.example.com:8080', 'https://fe.example.com:8443', 'true')
setOption('OverwriteDomain', 'true')
writeDomain(sys.argv[2])
closeTemplate()

readDomain(sys.argv[2])
print 'front-end host of the domain:', getFEHostURL('plain')
table = createServiceTable().getServiceTable()
for service in ('urn:example:admin', 'urn:example:hello', 'urn:oracle:fmw.wiring.frontend'):
    for endPoint in table.lookup(ServiceTableFactory.createBindingMetaData(URI(service))):
        print ServiceTableUtil.getEndPointXMLString(endPoint)
cd('/Server/ms1')
print 'ms1 listen address:', get('ListenAddress')
deleteFEHost()
updateDomain()
print 'front-end host rows after delete:', len(table.lookup(ServiceTableFactory.createBindingMetaData(URI('urn:oracle:fmw.wiring.frontend'))))
closeDomain()
