package com.pelsatra.example;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * <pre>
 * MEMBER 테이블의 JPA repository
 * </pre>
 */
public interface MemberRepository extends JpaRepository<Member, String> {
}
