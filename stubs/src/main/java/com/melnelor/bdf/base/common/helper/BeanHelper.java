// Stand-in for the framework's bean helper.
package com.melnelor.bdf.base.common.helper;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

public class BeanHelper {

    /**
     * A new instance of clazz holding only the named properties of source.
     */
    public static Object copyProperties(Object source, Class<?> clazz, String[] properties) {
        Object target = BeanUtils.instantiateClass(clazz);
        BeanWrapper from = new BeanWrapperImpl(source);
        BeanWrapper to = new BeanWrapperImpl(target);
        for (String property : properties) {
            to.setPropertyValue(property, from.getPropertyValue(property));
        }
        return target;
    }
}
