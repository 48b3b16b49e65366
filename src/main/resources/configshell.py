"""The offline configuration shell: the commands of WLScriptContext as Python functions.

Runs a script with them (after `mvn -B -q compile`, see README.md):
    jython -m configshell SCRIPT [ARG...]
Each configuration command goes through WLScriptContext.runCmd, so the command state machine
(WLSTState) gates it; `cmo` is the current configuration object after every command. A failed
command raises the WLSTException that tells why.
"""
import sys
from jarray import array
from java.lang import String

from org.python.util import PythonInterpreter
from com.oracle.cie.domain.script.jython import InterpreterRuntimeEnv, WLScriptContext, WLSTException
# the server's store commands (openjdbcstore, closestore) that initializejdbcstores runs
from storeadmin import openjdbcstore, closestore

recording = 'false'
exitonerror = 'true'
cmo = None

_ctx = WLScriptContext()
_name = __name__
_ctx.setRuntimeEnv(InterpreterRuntimeEnv(PythonInterpreter(globals(), sys)))
# the interpreter names its namespace __main__; imported (as embedded scripts run), the module keeps its name
__name__ = _name
# the context prints through the interpreter's output; its own copy to stdout would repeat it
_ctx.setLogToStdOut(False)
_ctx.setup(True)


def updateCmo():
    global cmo
    cmo = _ctx.getCmo()
    return cmo


def _run(name, *args):
    if recording == 'true':
        _ctx.record('%s(%s)' % (name, ', '.join([repr(a) for a in args])))
    try:
        return _ctx.runCmd(name, list(args))
    finally:
        updateCmo()


def _command(name):
    def command(*args):
        return _run(name, *args)
    command.__name__ = name
    return command


for _name in ('addStartupGroup', 'addTemplate', 'assign', 'assignAll', 'cd',
              'clearTempCache', 'clone', 'closeDomain', 'closeTemplate', 'convertToExtensionTemplate', 'create',
              'createDomain', 'createServiceTable', 'createServiceTableEndPoint',
              'createServiceTableEndPointConnection', 'createServiceTableJaxWSPolicy', 'createServiceTableT3Policy',
              'delete', 'deleteFEHost', 'deleteStartupGroup', 'enableServiceTable', 'get', 'getDatabaseDefaults',
              'getFEHostURL', 'getJMSType', 'getNodeManagerHome', 'getNodeManagerType',
              'getNodeManagerUpgradeOverwriteDefault', 'getNodeManagerUpgradeType', 'getOldNodeManagerHome',
              'getServerGroups', 'getServiceTableJaxWSPolicyNames',
              'getServiceTableT3PolicyNames', 'getStartupGroup', 'getTopologyProfile', 'haGetCmd', 'haSetCmd',
              'isSet', 'loadDB', 'loadTemplates',
              'readDomain', 'readDomainForUpgrade', 'readTemplateForUpdate', 'registerForBackup', 'reorder',
              'retrieveObject', 'selectCustomTemplate', 'set', 'setAssociatedClusterDynamicServerGroup',
              'setAutoTargeting', 'setConfigurationType', 'setDistDestType', 'setFEHostURL', 'setJMSType',
              'setOption', 'setServerGroups', 'setSharedSecretStoreWithPassword',
              'setStartupGroup', 'setTopologyProfile', 'storeKeyStorePassword', 'storeObject', 'unassign',
              'unassignAll', 'unSet', 'unselectCustomTemplate', 'updateDomain', 'validateConfig', 'writeDomain'):
    globals()[_name] = _command(_name)


# a Python list of names is given to the context as the String[] it takes
def bulkCreate(names, type):
    return _run('bulkCreate', array(names, String), type)


def bulkDelete(names, type):
    return _run('bulkDelete', array(names, String), type)


def readTemplate(templateFileName, topologyProfile=None):
    return _run('readTemplate', templateFileName, topologyProfile)


def initializejdbcstores(storeNames=None, serverNames=None, ddl=None):
    """Creates the tables of the JDBC stores (by default every store and transaction log of the
    domain): runs the openjdbcstore/closestore script the executor makes, and returns it."""
    script = _run('initializejdbcstores', storeNames, serverNames, ddl)
    exec script in globals()
    return script


def selectTemplate(templateName, templateVersion=None):
    return _run('selectTemplate', templateName, templateVersion)


def unselectTemplate(templateName, templateVersion=None):
    return _run('unselectTemplate', templateName, templateVersion)


def showTemplates(showHidden='false'):
    return _run('showTemplates', showHidden)


def showAvailableTemplates(showHidden='false', verbose='false', includeApplied='true'):
    return _run('showAvailableTemplates', showHidden, verbose, includeApplied)


def ls(dir='x', returnMap='false', returnType='c'):
    return _run('ls', dir, returnMap, returnType)


def find(name='NONE', type='NONE', searchInstancesOnly='true'):
    return _run('find', name, type, searchInstancesOnly)


def listServerGroups(printout='false', dynamic='false'):
    return _run('listServerGroups', printout, dynamic)


def writeTemplate(*args):
    """writeTemplate(templateFile) writes the template or domain read; writeTemplate(connection,
    templateFile, timeout) downloads the domain of a running server packed as a template."""
    if len(args) == 3:
        return _ctx.writeTemplate(*args)
    return _run('writeTemplate', *args)


# online commands: they work on a running server (a JMX MBeanServerConnection), not on what is read
def isOnlineConfigHelperAvailable(connection):
    return _ctx.isOnlineConfigHelperAvailable(connection)


def getServerGroupsOnline(connection, serverName, timeout):
    return _ctx.getServerGroupsOnline(connection, serverName, timeout)


def setServerGroupsOnline(connection, serverName, serverGroups, timeout):
    _ctx.setServerGroupsOnline(connection, serverName, array(serverGroups, String), timeout)


# shell utilities: they change no configuration, so the state machine does not gate them
def pwd():
    return _ctx.getAbsPwd()


def dumpStack():
    _ctx.dumpStack()


def dumpVariables():
    _ctx.dumpVariables()


def startRecording(recordFilePath):
    _ctx.startRecording(recordFilePath)


def stopRecording():
    _ctx.stopRecording()


def writeIniFile(filePath):
    _ctx.writeIniFile(filePath)


if __name__ == '__main__':
    if len(sys.argv) < 2:
        print 'usage: jython -m configshell SCRIPT [ARG...]'
        sys.exit(2)
    sys.argv = sys.argv[1:]
    execfile(sys.argv[0], globals())
