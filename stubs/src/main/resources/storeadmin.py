"""Stand-in for the application server's persistent-store commands of the offline shell.

openjdbcstore(storeName, driver=, url=, user=, password=, ddl=, tableNamePrefix=) opens a JDBC
store: it connects and, when the store's table (<tableNamePrefix>STORE) is missing, creates it by
the statements of the DDL file (";"-separated) or else as (ID BIGINT primary key, RECORD BLOB);
it answers true. closestore(storeName) closes it.
"""
from com.oracle.cie.domain.jdbc import JDBCConnectionInfo, JDBCConnectionTester

_stores = {}


def openjdbcstore(storeName, driver=None, url=None, user=None, password=None, ddl=None, tableNamePrefix=None):
    conn = JDBCConnectionTester.connect(JDBCConnectionInfo(driver, url, user, password, None, None))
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
