// Stand-in for the framework's collection helper.
package com.melnelor.bdf.util.base;

import java.util.Collection;

import org.springframework.util.CollectionUtils;

public class CollectionUtil {

    public static boolean isNotEmpty(Collection<?> collection) {
        return !CollectionUtils.isEmpty(collection);
    }
}
