// Stand-in for the framework's base repository: a plain Spring Data JPA repository.
package com.melnelor.bdf.springboot.dao.springdata;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface GuidCrudRepository<T, ID> extends JpaRepository<T, ID> {

}
