/*
 * Accepts a member as a JSON body on POST /members, passes it to MemberService.addMember and
 * returns the result.
 */
package com.pelsatra.example;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * <pre>
 * 검증 대상 인자(@Valid)를 받는 컨트롤러
 * </pre>
 */
@RestController
public class MemberController {

	private final MemberService memberService;

	public MemberController(MemberService memberService) {
		this.memberService = memberService;
	}

	@PostMapping("/members")
	public Member register(@Valid @RequestBody Member member) {
		return memberService.addMember(member);
	}
}
