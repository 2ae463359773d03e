// Stand-in for the platform's NoSQL store; the host hands its own in.
package com._1c.dmf.nosql;

public interface INoSqlStore {
}
