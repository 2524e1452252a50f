// Stand-in for the framework's generic persistence service base, which goes to the entity's repository.
package com.melnelor.bdf.springboot.domain.springdata;

import com.melnelor.bdf.springboot.dao.springdata.GuidCrudRepository;

import java.util.List;

import org.springframework.data.domain.Sort;

public abstract class GenericDmnImpl<T, ID> implements GenericDmn<T, ID> {

    public abstract String getEntityName();

    public abstract GuidCrudRepository<T, ID> getRepository();

    @Override
    public List<T> findAll(Sort sort) {
        return getRepository().findAll(sort);
    }

    @Override
    public T save(T entity) {
        return getRepository().save(entity);
    }

    @Override
    public void delete(T entity) {
        getRepository().delete(entity);
    }
}
