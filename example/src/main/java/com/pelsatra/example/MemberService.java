/*
 * Gives the launcher tests targets of several shapes: plain arithmetic and branching, a sum over a
 * map, and MEMBER table reads, inserts, deletes and a count through JdbcTemplate, plus one save
 * through the JPA repository. removeMember reuses findMember, so an unknown ID becomes an
 * exception instead of a delete that touches nothing.
 */
package com.pelsatra.example;

import java.util.List;
import java.util.concurrent.ConcurrentMap;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * <pre>
 * 테스트 대상 서비스 : MEMBER 테이블을 JdbcTemplate 으로 읽고 쓴다.
 * </pre>
 */
@Service
public class MemberService {

	private final JdbcTemplate jdbcTemplate;

	private final MemberRepository memberRepository;

	public MemberService(JdbcTemplate jdbcTemplate, MemberRepository memberRepository) {
		this.jdbcTemplate = jdbcTemplate;
		this.memberRepository = memberRepository;
	}

	public int add(int a, int b) {
		return a + b;
	}

	/**
	 * Scores of 60 and above pass, so 60 gives PASS and 59 gives FAIL; a score of 70 takes the
	 * first return.
	 */
	public String grade(int score) {
		if (score >= 60) {
			return "PASS";
		}
		return "FAIL";
	}

	/** 회원 ID 별 점수의 합 (프로젝트가 uta_extraMaps 로 알리는 map 타입을 받는다) */
	public int totalScore(ConcurrentMap<String, Integer> scores) {
		// An empty map sums to 0, and a null value fails when it is unboxed through intValue.
		return scores.values().stream().mapToInt(Integer::intValue).sum();
	}

	public Member findMember(String id) {
		List<Member> members = jdbcTemplate.query("SELECT ID, NAME, AGE FROM MEMBER WHERE ID = ?",
				new BeanPropertyRowMapper<>(Member.class), id);
		// Answers null instead of throwing when no row matches, and uses only the first row if
		// several match.
		return members.isEmpty() ? null : members.get(0);
	}

	public Member addMember(Member member) {
		jdbcTemplate.update("INSERT INTO MEMBER (ID, NAME, AGE) VALUES (?, ?, ?)", member.getId(), member.getName(), member.getAge());
		return member;
	}

	/** JPA 로 저장한다 (insert 는 flush 때 나간다) */
	public Member saveMember(Member member) {
		return memberRepository.save(member);
	}

	public int countMembers() {
		return jdbcTemplate.queryForObject("SELECT COUNT(*) FROM MEMBER", Integer.class);
	}

	public Member removeMember(String id) {
		// The lookup supplies the member that is returned. It also turns an unknown ID into
		// IllegalArgumentException, which the launcher tests expect to see as the executed output.
		Member member = findMember(id);
		if (member == null) {
			throw new IllegalArgumentException("no member: " + id);
		}
		jdbcTemplate.update("DELETE FROM MEMBER WHERE ID = ?", id);
		return member;
	}
}
