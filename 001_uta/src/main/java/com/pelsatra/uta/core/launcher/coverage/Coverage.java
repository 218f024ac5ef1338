package com.pelsatra.uta.core.launcher.coverage;

import com.pelsatra.uta.core.manager.UTACoverageHandler;
import com.pelsatra.uta.core.util.LaunchUtil;
import com.pelsatra.uta.core.vo.TestCaseCallee;
import com.pelsatra.uta.core.vo.TestcoverageLineVO;
import com.pelsatra.uta.core.vo.TestcoverageVO;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.jacoco.core.analysis.Analyzer;
import org.jacoco.core.analysis.CoverageBuilder;
import org.jacoco.core.analysis.IBundleCoverage;
import org.jacoco.core.data.ExecutionDataWriter;
import org.jacoco.core.runtime.RemoteControlReader;
import org.jacoco.core.runtime.RemoteControlWriter;
import org.jacoco.core.tools.ExecFileLoader;
import org.jacoco.report.DirectorySourceFileLocator;
import org.jacoco.report.FileMultiReportOutput;
import org.jacoco.report.IReportVisitor;
import org.jacoco.report.html.HTMLFormatter;
import org.jacoco.report.xml.XMLFormatter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

/**
 * Coverage 분석
 */
public class Coverage {
	public final static int JACOCO_DEFAULT_PORT = 6300;	//jacoco default port 번호
	public final static String DESTFILE = "test.exec";		//jacoco result를 저장하는 dump 파일
	/**
	 * The leading separator is harmless. File(parent, child) joins the two, so these still name
	 * subfolders of the coverage root.
	 */
	public final static String DESTFILE_DIR = File.separator+"dump";
	public final static String ROOT_REPORT_XML = File.separator+"xml";
	public final static String ROOT_REPORT_HTML = File.separator+"html";
	private Logger logger = LoggerFactory.getLogger(Coverage.class);
	
	private CoverageInfo env;
	private ClassLoader classLoader;
	
	public Coverage(CoverageInfo env,ClassLoader classLoader){
		this.env = env;
		this.classLoader = classLoader;
	}
	
	/**
	 * coverage 데이터를 저장하기 위한 폴더를 생성
	 */
	public void makeCoveragePath(){
		File root = new File(env.getCoverageRoot());
		if(!root.exists()){
			root.mkdir();
		}
		File xml = new File(root,ROOT_REPORT_XML);
		if(!xml.exists()){
			xml.mkdir();
		}
		File html = new File(root,ROOT_REPORT_HTML);
		if(!html.exists()){
			html.mkdir();
		}
		File dump = new File(root,DESTFILE_DIR);
		if(!dump.exists()){
			dump.mkdir();
		}
	}
	
	/**
	 * 테스트 launch중 수집된 coverage 데이터를 읽어서 coverage vo를 구성.<br>
	 * 분석할 Callee method와 target method의 child method의 coverage 정보 구성<br>
	 * class를 extends abstract나, implements interface한 methodcallee에 대해서는<br>
	 * 해당 class의 sub class들에 대하여 coverage 정보를 얻음. 이때 methodname과 methodkey는<br>
	 * abstract나  interface class를 그대로 사용하여야 Test code에서 해당 sub메쏘드에 대한 정보를 구성할 수 있음.
	 * 
	 */
	public TestcoverageVO getCoverage(){

    	System.out.println("*****getCoverage is called");
    	TestcoverageVO coveragevo = new TestcoverageVO();
		try{

        	Map<String,Object> map = new HashMap<String,Object>();
        	map.put("methodname", env.getMethodName());
			map.put("packageinfo", env.getClassName());
			map.put("methodkey",env.getMethodKey());
			// The target method is always analysed as a non-constructor.
			map.put("isConstructor",false);
	    	
			System.out.println("*****getCoverage map : "+map);
			//target method의 coverage 정보를 구함.
			coveragevo = analyzeCoverage(map);
			// analyzeCoverage catches its own errors and answers them with status 1.
			coveragevo.setMethodkey(env.getMethodKey());
			coveragevo.setMethodname(env.getMethodName());
			coveragevo.setClassname(env.getClassName());
			
			
			List<TestCaseCallee> targetCallees = env.getCallees();
			//target class가 가지고 있는 callee method의 coverage 정보를 구함
			if(targetCallees!=null){
				for(TestCaseCallee targetCalle : targetCallees){
					// One map is reused across all subclasses of a callee. This works because all
					// four keys are overwritten on every pass.
					Map<String,Object> childmap = new HashMap<String,Object>();
					//target class가 가지고 있는 callee의 type이 class이면서 abstract 또는 interface일때 해당 class의 subclass들에 대한 
					//coverage 정보를 구함.
					if(targetCalle.isCalleeTypeAbstract()==true || targetCalle.isCalleeTypeInterface()==true){
						// For abstract or interface callees, methodname and methodkey stay those
						// of the declared type and only packageinfo switches to each subclass.
						// This lets test code match the sub-method's data. A callee with no
						// subclasses found adds no child entry.
						List<Class<?>> classes = LaunchUtil.getSubclasses(targetCalle.getCalleeTypeQualifiedName(), classLoader);
						//자식 class를 찾지 못한경우는 해당 method에 대하여 테스트한 이후 다시 고려.
						if( classes!=null && !classes.isEmpty()){
							for( Class<?> clazz : classes ){
								childmap.put("methodname", targetCalle.getCalleeMethodName());
								childmap.put("methodkey",targetCalle.getCalleeMethodKey());
								childmap.put("packageinfo",clazz.getCanonicalName());
								childmap.put("isConstructor", targetCalle.isConstructor());
								TestcoverageVO childcoverageVo = analyzeCoverage(childmap);
								childcoverageVo.setMethodkey(targetCalle.getCalleeMethodKey());
								childcoverageVo.setMethodname(targetCalle.getCalleeMethodName());
								childcoverageVo.setClassname(clazz.getCanonicalName());
								coveragevo.addChildCoverageList(childcoverageVo);
							}
						}
						
					}
					//target class가 가지고 있는 callee의 type이 abstract나 interface가 아닌경우
					else{
						childmap.put("methodname", targetCalle.getCalleeMethodName());
						childmap.put("methodkey",targetCalle.getCalleeMethodKey());
						childmap.put("packageinfo",targetCalle.getCalleeTypeQualifiedName());
						childmap.put("isConstructor", targetCalle.isConstructor());
						
						TestcoverageVO childcoverageVo = analyzeCoverage(childmap);
						childcoverageVo.setMethodkey(targetCalle.getCalleeMethodKey());
						childcoverageVo.setMethodname(targetCalle.getCalleeMethodName());
						childcoverageVo.setClassname(targetCalle.getCalleeTypeQualifiedName());
						coveragevo.addChildCoverageList(childcoverageVo);
						
					}
					
				}
				
			}
			
			 //coveragevo에 등록된 coverage정보를 조회하여 bizcoverage를 구성
			double totLineSum = 0;
			double totLineValidSum = 0;
			if( coveragevo.getLinevoList() !=null && !coveragevo.getLinevoList().isEmpty()){
				for(TestcoverageLineVO linevo : coveragevo.getLinevoList()){
					totLineSum = totLineSum + 1;
					if(linevo.getCi()>0){
						totLineValidSum = totLineValidSum + 1;
					}
				}
			}
			
			if( coveragevo.getChildCoverageList() !=null && !coveragevo.getChildCoverageList().isEmpty()){
				for(TestcoverageVO childvo : coveragevo.getChildCoverageList()){
					double totLine = 0;
					double validLine = 0;
					if( childvo.getLinevoList() !=null && !childvo.getLinevoList().isEmpty()){
						for(TestcoverageLineVO linevo : childvo.getLinevoList()){
							totLine = totLine + 1;
							if(linevo.getCi()>0){
								validLine = validLine + 1;
							}
						}
					}
					
					totLineSum = totLineSum + totLine;
					totLineValidSum = totLineValidSum + validLine;
				}
				double rate = totLineValidSum/totLineSum * 100;
				coveragevo.setBizCoverage(Math.round(rate*10)/10.0);
			}else{
				// With no children, the report's own line coverage is used rather than counting
				// linevoList.
				coveragevo.setBizCoverage(coveragevo.getLineCoverage());
			}
			
		}catch(Exception e){
			coveragevo.setStatus(1);
			e.printStackTrace();
			logger.error(e.getMessage(), e);
		}
		

		
		return coveragevo;
		
	}
	
	
	/**
	 * 
	 * testcase launcher에서 동작중인 jacoco가 coverage data를 수집해놓고 있는 상태이므로
	 * socket을 오픈하여 데이터를 dump한다.
	 * @param dir - dump를 떨어뜨릴 directory
	 * @param reset - jacoco가 가지고 있는 coverage 정보를 reset할 것인지 여부
	 * @throws IOException
	 * @throws ConnectException
	 */
	public void dump(File dir,boolean reset,String jacocoIp,String jacocoPort) throws IOException, ConnectException {
		Socket socket = null;
		RemoteControlWriter writer = null;
		RemoteControlReader reader = null;
		FileOutputStream localFile = null;
		ExecutionDataWriter localWriter = null;
		
		try {
			
			
			//기존 dump 파일 삭제
			File dumpfile = new File(dir.getAbsolutePath()+File.separator+DESTFILE); //data를 저장할 file path
			if(dumpfile.exists()){
				System.out.println("****** dump file is exist");
				dumpfile.delete();
				System.out.println("****** dump file is deleted");
			}
			
			socket = createSocket(jacocoIp, jacocoPort);
			// The agent's response is written into dir/test.exec. analyzeCoverage only reads
			// <coverage root>/dump/test.exec, so dir must be that dump folder for the dump to be
			// analysed.
			localFile = new FileOutputStream(dir.getAbsolutePath()+File.separator+DESTFILE);
			localWriter = new ExecutionDataWriter(localFile);
			
			 // Send a dump command and read the response:
			writer = new RemoteControlWriter(socket.getOutputStream());
			reader = new RemoteControlReader(socket.getInputStream());
			reader.setSessionInfoVisitor(localWriter);
			reader.setExecutionDataVisitor(localWriter);
			// Asks the agent to dump its data. With reset true, the agent's counters are cleared
			// after the dump, so the next dump holds only later executions.
			writer.visitDumpCommand(true, reset);
			
			// A false result means the stream ended before the agent answered the dump command.
			if(reader.read()==false){
				throw new IOException(
                        "Socket closed unexpectedly.");
			}
		}catch(ConnectException e){
			e.printStackTrace();
			logger.error(e.getMessage(), e);
			throw e;
		}catch(IOException e1){
			e1.printStackTrace();
			logger.error(e1.getMessage(), e1);
			throw e1;
		}finally{

			try {
				
				if( socket !=null ){
					socket.close();
				}
				
				if( localFile !=null ){
					localFile.close();
				}
				
			} catch (Exception e) {
				e.printStackTrace();
				logger.error(e.getMessage(), e);
			}
		}
	}
	
	/**
	 * 
	 * @param execFileLoader : jacoco가 수집한 coverage 결과
	 * @param coverageInfo : 테스트 대상 application의 class file root 및 jar 정보
	 * @param classfilePath : class file root에서 각 class file까지의 경로
	 * 						클래스 파일에 대한 경로.
	 * 						[access.modifier 경로]
	 * @return
	 * @throws IOException
	 *         클래스 파일에 대한 coverage 구조를 분석
	 */
	private IBundleCoverage analyzeStructure(final ExecFileLoader execFileLoader, final CoverageInfo coverageInfo,final String classfilePath)
	            throws IOException {
		
	        final CoverageBuilder coverageBuilder = new CoverageBuilder();
	        final Analyzer analyzer = new Analyzer(execFileLoader.getExecutionDataStore(), coverageBuilder);
	        
	        File classesDirectory = null;
	        JarFile jar = null;
	        InputStream classInput = null;
	        //테스트 대상이 jar인 경우
	        if("JAR".equals(coverageInfo.getTargetApplicationType())){
	        	System.out.println("***** target Coverage Applciation Type is jar");
	        	String strfilePath;
	        	strfilePath = classfilePath.replace("\\","/");
	        	
	        	if(new File(coverageInfo.getTargetApplication()).exists()){
	        		System.out.println("***** target Applciation jar is "+coverageInfo.getTargetApplication());
	        	}
	        	jar = new JarFile(coverageInfo.getTargetApplication());
	        	// Jar entry names always use '/', hence the backslash replacement. The class root
	        	// is prefixed as is, so it must carry its own trailing '/'.
	        	JarEntry jarEntry = jar.getJarEntry(coverageInfo.getTargetApplicationClassRoot()+strfilePath);
				classInput = jar.getInputStream(jarEntry);
	        }
	        //표준 application의 경우
	        else{
	        	classesDirectory = new File(env.getClassFileRoot());
	        	classInput = new FileInputStream(new File(classesDirectory, classfilePath));
	        }
	        //해당 class file의 내용을 읽어들임.
	        // Only this one class file is analysed against the whole execution data store.
	        try {
	        	analyzer.analyzeClass(classInput, classfilePath);
	        } finally {
	        	classInput.close();
	        	if(jar!=null){
	        		jar.close();
	        	}
	        }
	        
	        // The bundle holds only the single class read above, so the reports cover that class
	        // alone.
	        return coverageBuilder.getBundle("test");
	        
	}
	
	/**
	 * 분석된 coverage 정보를 xml file로 저장하는 함수.<br>
	 * xml형태의 파일은 coverage 정보 분석할때 사용됨.<br>
	 * 
	 * @param bundleCoverage
	 * @param reportDirectory	xml 보고서 폴더
	 * @param execFileLoader
	 * @param xmlReportPath : [access.modifier 경로]
	 * @param sourceDirectory
	 * @throws IOException
	 */
	private void createReportXML(final IBundleCoverage bundleCoverage,final File reportDirectory,
			final ExecFileLoader execFileLoader,final String xmlReportPath,final File sourceDirectory) throws IOException {
			final XMLFormatter xmlFormatter = new XMLFormatter();
			FileOutputStream out = new FileOutputStream(new File(reportDirectory, xmlReportPath));
	        final IReportVisitor xmlvisitor=xmlFormatter.createVisitor(out);
	        xmlvisitor.visitInfo(execFileLoader.getSessionInfoStore().getInfos(),
                execFileLoader.getExecutionDataStore().getContents());
	        xmlvisitor.visitBundle(bundleCoverage,
            		new DirectorySourceFileLocator(sourceDirectory, "utf-8", 4));
	        xmlvisitor.visitEnd();
	        
		
	}
	
	/**
	 * 분석된 coverage 정보를 html보고서 형태로 저장하는 함수.<br>
	 * html형태의 파일은 coverage 정보 전체 분석할때 사용됨.<br>
	 * @param bundleCoverage
	 * @param reportDirectoryHtml - html 보고서 폴더
	 * @param execFileLoader
	 * @param sourceDirectory
	 * @throws IOException
	 */
	private void createReportHTML(final IBundleCoverage bundleCoverage,final File reportDirectoryHtml,
			final ExecFileLoader execFileLoader,final File sourceDirectory) throws IOException {
			final HTMLFormatter htmlFormatter = new HTMLFormatter();
	        // Directory형식의 보고서 형식 저장
	        final IReportVisitor htmlvisitor = htmlFormatter.createVisitor(new FileMultiReportOutput(reportDirectoryHtml));
	        htmlvisitor.visitInfo(execFileLoader.getSessionInfoStore().getInfos(),
	                execFileLoader.getExecutionDataStore().getContents());
	        htmlvisitor.visitBundle(bundleCoverage,
	        		new DirectorySourceFileLocator(sourceDirectory, "utf-8", 4));
	        htmlvisitor.visitEnd();
		
	}
	
	/**
	 * testcase launcher와 통신을 위하여 socket 생성.<br>
	 * jacoco tcp server가 수행중인 장비와 port 번호를 대상으로 socket 생성.
	 * @return Socket
	 * @throws UnknownHostException
	 * @throws IOException
	 */
	private Socket createSocket(final String serverIp,final String jacocoPort)
	            throws UnknownHostException, IOException {
		// The default port is used when jacocoPort is null or empty. A non-numeric value throws
		// NumberFormatException.
		int port = JACOCO_DEFAULT_PORT;
		if(jacocoPort!=null&&!"".equals(jacocoPort)){
			port = Integer.parseInt(jacocoPort);
		}
		return new Socket(InetAddress.getByName(serverIp), port);
	}
	
	/**
	 * @param map : 분석대상 method정보와 class file의 정보를 저장한 map
	 *        method에 대한 coverage를 분석<br>
	 *        html로 만들어지는 보고서 파일은 XML형태의 보고서 파일을 생성후 해당 파일 parsing하여 coverage를 구성하고 initialize 시켜줌.<br>
	 *        [특정 메쏘드에 대한 coverage 분석 과정]<br>
	 *        coverage 결과(.exec) --> coverage 보고서 생성(.xml) --> .xml 파일parsing 과정를 통하여 TestcoverageVO 좌변값 설정.<br>
	 *        css나 html 만들어주는 작업은--> .html 파일만들어줌.--> .xml 파일parsing --> TestcoverageVO 좌변값 설정 과정임. 
	 * @return
	 */
	private TestcoverageVO analyzeCoverage(Map<String,Object> map) {
		System.out.println("*****analyzeCoverage map : "+map);
		TestcoverageVO coveragevo = new TestcoverageVO();
		
		try{
			
			File classesDirectory = new File(env.getClassFileRoot());	//class file root
			File sourceDirectory = new File(env.getJavaFileRoot());		//source file root
			File coverageRoot = new File(env.getCoverageRoot());		//coverage 정보를 담고 있는 root
			
			if(classesDirectory.exists()){
				System.out.println("*****classesDirectory is exist");
			}
			if(sourceDirectory.exists()){
				System.out.println("*****sourceDirectory is exist");
			}
			if(coverageRoot.exists()){
				System.out.println("*****coverageRoot is exist");
			}
			
			File reportDirectoryXml = new File(coverageRoot, ROOT_REPORT_XML);
			File reportDirectoryHtml = new File(coverageRoot, ROOT_REPORT_HTML);
			File executionDataFile = new File(coverageRoot ,DESTFILE_DIR + File.separator + DESTFILE);	//coverage 결과파일
			
			// Anything from the first '<' onward is cut off, e.g. Sample1<T> becomes Sample1.
			String strPackageinfo = (String)map.get("packageinfo");	//package명을 포함한 class명 (예>com.pelsatra.Sample1)
			//package명에 <>가 들어가는 경우가 있음.
			if(strPackageinfo.indexOf('<')!=-1){
				strPackageinfo = strPackageinfo.substring(0,strPackageinfo.indexOf('<'));
			}
			
			String methodName = (String)map.get("methodname");	//method명(함수명) (예>method1)
			if(methodName.indexOf('<')!=-1){
				methodName = methodName.substring(0,methodName.indexOf('<'));
			}
			// The replacement is escaped because a lone backslash in a replaceAll replacement is
			// an escape character. The escape makes both '/' and '\' come out literally, e.g.
			// com.pelsatra.Sample1 becomes com/pelsatra/Sample1 on Unix or com\lide\Sample1 on Windows.
			String strPackagePath = strPackageinfo.replaceAll("\\.", "\\"+File.separator);	//package명 [access.modifier 경로] (예>access\sample\Sample1)
			String classfilePath = strPackagePath + ".class";		//class file path (예> access\sample\Sample1.class) 특정 class를 나타냄 
			String xmlReportPath = strPackageinfo + ".xml";			//xml보고서 파일명 (예> access.sample.Sample1.xml)
			
			System.out.println("*****strPackagePath : "+strPackagePath);
			System.out.println("*****classfilePath : "+classfilePath);
			System.out.println("*****xmlReportPath : "+xmlReportPath);
			
			
            final ExecFileLoader execFileLoader = new ExecFileLoader();
			execFileLoader.load(executionDataFile);	//실행 결과에서 coverage 정보 추출
			
			//html 보고서 파일 경로
			StringBuilder buf = new StringBuilder("file:///");
			// Builds the JaCoCo HTML page path <html root>/<package>/<Class>.java.html. The class
			// must be in a named package: with no '.', lastIndexOf returns -1, substring throws,
			// and the outer catch returns an empty VO with status 1.
			buf.append(reportDirectoryHtml.getAbsolutePath()).append(File.separator).append(strPackageinfo.substring(0,strPackageinfo.lastIndexOf('.'))).append(File.separator).append(strPackageinfo.substring(strPackageinfo.lastIndexOf('.')+1)).append(".java.html");			
			
			//report path 생성
			String htmlDirectoyname = strPackageinfo.substring(0,strPackageinfo.lastIndexOf('.'));
			String indexhtml = "index"+".html";
			String indexsourcehtml = "index.source"+".html";
			
			// Earlier reports for this class and its package index pages are deleted first. If
			// generation then fails, parsing fails and getHtmlSource returns "" instead of reading
			// stale results from an earlier run.
			File oldreportfile = new File(reportDirectoryXml,xmlReportPath);
			if(oldreportfile.exists()){
				oldreportfile.delete();
			}
			File oldJavahtmlfile = new File(buf.toString().replace("file:///", ""));
			if(oldJavahtmlfile.exists()){
				oldJavahtmlfile.delete();
			}
			File oldhtmlfile = new File(buf.toString().replace("file:///", "").replace(".java.html", ".html"));
			if(oldhtmlfile.exists()){
				oldhtmlfile.delete();
			}
			File oldindexhtmlFile = new File(reportDirectoryHtml,htmlDirectoyname+File.separator+indexhtml);
			if(oldindexhtmlFile.exists()){
				oldindexhtmlFile.delete();
			}
			
			File oldindexsourcehtmlFile = new File(reportDirectoryHtml,htmlDirectoyname+File.separator+indexsourcehtml);
			if(oldindexsourcehtmlFile.exists()){
				oldindexsourcehtmlFile.delete();
			}
			
			
			//coverage 분석
			final IBundleCoverage bundleCoverage = analyzeStructure(execFileLoader,env,classfilePath);
	        //xml 과 html 보고서 파일 작성. 보고서 파일을 parsing하여 vo를 구성하는게 아니고
	        //보고서 파일을 jacoco에서 제공하는 형태로 만들어 주기만 함.
	        //모든 class에 대한 정보가 아닌 1개 class에 대하여만 처리하므로 각 method에 대한 coverage 분석을 할 수 없음.
			createReportXML(bundleCoverage,reportDirectoryXml,execFileLoader,xmlReportPath,sourceDirectory);
			createReportHTML(bundleCoverage,reportDirectoryHtml,execFileLoader,sourceDirectory);
			
	        //method별로 coverage 분석하기 위하여 보고서 파일을 parsing 및 분석하여
	        //TestClassVo에 coverage정보를 chunk 단위(className , methodName 단위)로 추출하여 해당 VO를 initialize
			//외부 xml 문서 안읽기위하여
			UTACoverageHandler handler = new UTACoverageHandler(map);
            File inputFile = new File( new File(reportDirectoryXml,xmlReportPath).getAbsolutePath());
            System.out.println("****** inputFile : "+inputFile.getAbsolutePath());
            try{
            	SAXParserFactory factory = SAXParserFactory.newInstance();	//factory 객채 만듬
            	factory.setValidating(false);
            	// The parse is wrapped in its own catch. A parse failure leaves the coverage
            	// fields at their defaults, but the HTML path and source below are still set.
            	factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            	factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            	factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            	SAXParser parser = factory.newSAXParser();	//xml parser를 실행해주게, parser를 factory에서 받음.
            	
            	
            	parser.parse(inputFile, handler);	//parse 실행, reader에서 읽어들일 file과 handler를 지정.
	
            	coveragevo.setLineCoverage(handler.getLineCoverage());
            	coveragevo.setBranchCoverage(handler.getBranchCoverage());
            	coveragevo.setHaveBranchCov(handler.isHaveBranchCov());
            	coveragevo.setMethodLinesum(handler.getMethodLinesum());
            	coveragevo.setMethodStartLine(handler.getMethodStartLine());
            	// Keeps only the lines belonging to the target method.
            	coveragevo.setLinevoList(getValidLine(handler.getMethodStartLine() ,handler.getMethodLinesum() ,handler.getLinevoList()));
            	System.out.println("****** completed analyze coveragevo");
            	System.out.println("****** line coverage "+coveragevo.getLineCoverage());
            }catch(ParserConfigurationException | SAXException | IOException e){
            	e.printStackTrace();
            	logger.error(e.getMessage(), e);
            }

			coveragevo.setCoverageHtmlpath(buf.toString());
			coveragevo.setHtmlsource(getHtmlSource(buf.toString()));
	          
		}catch(Exception e2){
			coveragevo.setStatus(1);
			e2.printStackTrace();
			logger.error(e2.getMessage(), e2);
		}

        return coveragevo;
	}
	
	/**
	 * HTML보고서 파일을 String으로 만들어주고
	 * @param coveragePath : coveragePath Html 보고서 파일 경로 
	 * @return
	 */
	private String getHtmlSource(String coveragePath){
		coveragePath = coveragePath.replace("file:///", "");
		File htmlReportFile = new File(coveragePath);
		
		// A missing report yields "", never null.
		if(!htmlReportFile.exists()){
			System.out.println("******* html report file is not exist");
			return "";
		}

		BufferedReader br = null;
		StringBuilder sb = new StringBuilder();
		
		try{
			FileInputStream fis = new FileInputStream(htmlReportFile);
			br = new BufferedReader(new InputStreamReader(fis,"utf-8"));
			
			String strLine="";
			while ((strLine = br.readLine()) != null){
				// Line endings are normalised to "\n", and a trailing "\n" is always added.
				sb.append(strLine).append("\n");
			}
			
		}
		catch(IOException e){
			e.printStackTrace();
			logger.error(e.getMessage(), e);
		}finally{
			try {
				if(br!=null){
					br.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
				logger.error(e.getMessage(), e);
			}
		}

		
		return sb.toString();
		
	}
	
	
	/**
	 * method 시작 line부터 method line 수만큼의 line 정보만 추출
	 */
	private List<TestcoverageLineVO> getValidLine(int methodStartLine,int linesum,List<TestcoverageLineVO> sourceList ){
		List<TestcoverageLineVO> retList = new ArrayList<TestcoverageLineVO>();
		
		int i = 0;
		for(TestcoverageLineVO linevo : sourceList){
			if(linevo.getNr()<methodStartLine){
				continue;
			}
			i++;
			retList.add(linevo);
			if(i==linesum){
				break;
			}
			
		}
		
		return retList;
	}
}
