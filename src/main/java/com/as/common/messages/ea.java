/*
 * A bm subtype that adds nothing to bm.
 */
package com.as.common.messages;

public class ea extends com.as.common.bm {
}
