"""Stand-in for the application server's persistent-store commands of the offline shell.

openjdbcstore(storeName, driver=, url=, user=, password=, ddl=, tableNamePrefix=) opens a JDBC
store: it connects and, when the store's table (<tableNamePrefix>STORE) is missing, creates it by
the statements of the DDL file (";"-separated) or else as (ID BIGINT primary key, RECORD BLOB);
it answers true. closestore(storeName) closes it.
"""
from java.lang import Class
from java.sql import DriverManager
from java.util import Properties

_stores = {}


def openjdbcstore(storeName, driver=None, url=None, user=None, password=None, ddl=None, tableNamePrefix=None):
    Class.forName(driver)
    props = Properties()
    for key, value in (('user', user), ('password', password)):
        if value is not None:
            props.setProperty(key, value)
    conn = DriverManager.getConnection(url, props)
    table = ((tableNamePrefix or '') + 'STORE').upper()
    tables = conn.getMetaData().getTables(None, None, table, None)
    if not tables.next():
        if ddl:
            statements = [s.strip() for s in open(ddl).read().split(';') if s.strip()]
        else:
            statements = ['CREATE TABLE %s (ID BIGINT NOT NULL PRIMARY KEY, RECORD BLOB)' % table]
        st = conn.createStatement()
        for sql in statements:
            st.execute(sql)
        st.close()
    tables.close()
    _stores[storeName] = conn
    return True


def closestore(storeName):
    _stores.pop(storeName).close()
