/*
 * Builds a one-case test description in memory and wraps it in a UTAFile: class MemberService,
 * method grade, and case grade_1 with the int input score=75. It marshals the UTAFile to a
 * temporary XML file with JAXB and prints the file. It then unmarshals the file and prints the
 * case name and input, which shows that the round trip keeps them.
 */
package com.pelsatra.example;

import com.pelsatra.uta.core.jaxb.UTAFile;
import com.pelsatra.uta.core.vo.TestcaseVO;
import com.pelsatra.uta.core.vo.TestclassVO;
import com.pelsatra.uta.core.vo.TestdataVO;
import com.pelsatra.uta.core.vo.TestmethodVO;

import java.io.File;
import java.nio.file.Files;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

/**
 * <pre>
 * 테스트 클래스 파일 예제 : MemberService.grade 에 케이스 하나를 만들어 XML 로 쓰고, 다시 읽어
 * 케이스 이름과 입력을 출력한다.
 * </pre>
 */
public class TestFileExample {

	public static void main(String[] args) throws Exception {
		TestclassVO testclass = new TestclassVO();
		testclass.setName("MemberService");
		testclass.setTypeKey(MemberService.class.getName());
		TestmethodVO method = new TestmethodVO();
		method.setIdentifier("grade");
		testclass.addMethod(method);
		TestcaseVO testcase = new TestcaseVO();
		testcase.setName("grade_1");
		method.addTestcase(testcase);
		TestdataVO score = new TestdataVO();
		score.setItemEngName("score");
		score.setClassName("int");
		score.setDataType(TestdataVO.DataType.PRIMITIVE);
		score.setValue("75");
		testcase.addTestdata(score);
		UTAFile utaFile = new UTAFile();
		utaFile.setTargetFile(MemberService.class.getName());
		utaFile.setTestclassVO(testclass);

		// One context serves both marshalling and unmarshalling because UTAFile is its root type.
		JAXBContext context = JAXBContext.newInstance(UTAFile.class);
		File file = File.createTempFile("MemberService", ".xml");
		Marshaller marshaller = context.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		marshaller.marshal(utaFile, file);
		System.out.println("wrote " + file);
		System.out.println(new String(Files.readAllBytes(file.toPath()), "UTF-8"));

		UTAFile read = (UTAFile) context.createUnmarshaller().unmarshal(file);
		// Index 0 at each level is valid because exactly one method, one case and one input were
		// added above.
		TestcaseVO readCase = read.getTestclassVO().getMethods().get(0).getTestcases().get(0);
		TestdataVO readInput = readCase.getTestdata().get(0);
		System.out.println("case: " + readCase.getName());
		System.out.println("input: " + readInput.getItemEngName() + " = " + readInput.getValue());
	}
}
