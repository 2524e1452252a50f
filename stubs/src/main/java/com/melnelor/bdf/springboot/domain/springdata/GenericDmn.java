// Stand-in for the framework's generic persistence service.
package com.melnelor.bdf.springboot.domain.springdata;

import java.util.List;

import org.springframework.data.domain.Sort;

public interface GenericDmn<T, ID> {

    List<T> findAll(Sort sort);

    T save(T entity);

    void delete(T entity);
}
