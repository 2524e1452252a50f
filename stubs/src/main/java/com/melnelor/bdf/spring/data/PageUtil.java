// Stand-in for the framework's paging and sorting helper.
package com.melnelor.bdf.spring.data;

import org.springframework.data.domain.Sort;

public class PageUtil {

    public static Sort getSort(Sort.Direction direction, String property) {
        return Sort.by(direction, property);
    }
}
