/*
 * A receiver to which cm passes each incoming bm, through a(bm).
 */
package com.as.interfaces;

public interface bp {

	void a(com.as.common.bm msg);
}
