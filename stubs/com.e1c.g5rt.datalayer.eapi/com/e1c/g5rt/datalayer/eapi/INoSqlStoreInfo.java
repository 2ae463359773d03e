// Stand-in for the data layer's description of a NoSQL store.
package com.e1c.g5rt.datalayer.eapi;

public interface INoSqlStoreInfo {
}
