/*
 * A JPA entity for one member with Bean Validation rules: id and name must not be blank, and age
 * must be 0 or more.
 */
package com.pelsatra.example;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;

/**
 * <pre>
 * MEMBER 테이블의 한 행 (JPA 모드에서는 MemberRepository 의 entity)
 * </pre>
 */
@Entity
public class Member {

	@Id
	@NotBlank
	private String id;

	@NotBlank
	private String name;

	/**
	 * An age of -1 breaks this rule, while 0 passes.
	 */
	@Min(0)
	private int age;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}
}
