package com.as.finance;

import com.as.common.admin.a;

import java.util.Comparator;

/**
 * Sorts by k() in descending order. A null k() goes last.
 */
final class bhq implements Comparator {
	
	bhq(bho owner){
		
	}

	@Override
	public int compare(Object o1, Object o2) {
		a r1, r2;
		
		r1 = (a) o1;
		r2 = (a) o2;
		
		if (r1.k() == null) {
			return r2.k() == null ? 0 : 1;
		}
		if (r2.k() == null) return -1;
		return -r1.k().compareTo(r2.k());
	}

}
