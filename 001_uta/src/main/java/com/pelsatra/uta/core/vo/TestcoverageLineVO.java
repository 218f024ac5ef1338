package com.pelsatra.uta.core.vo;

/**
 * Coverage counters of one source line as the coverage report gives them: nr is the line number,
 * mi and ci the missed and covered instructions, mb and cb the missed and covered branches.
 */
public class TestcoverageLineVO implements Cloneable {
	private int nr;
	private int mi;
	private int ci;
	private int mb;
	private int cb;

	public int getNr() {
		return nr;
	}
	public void setNr(int nr) {
		this.nr = nr;
	}
	public int getMi() {
		return mi;
	}
	public void setMi(int mi) {
		this.mi = mi;
	}
	public int getCi() {
		return ci;
	}
	public void setCi(int ci) {
		this.ci = ci;
	}
	public int getMb() {
		return mb;
	}
	public void setMb(int mb) {
		this.mb = mb;
	}
	public int getCb() {
		return cb;
	}
	public void setCb(int cb) {
		this.cb = cb;
	}

	@Override
	public Object clone() {
		TestcoverageLineVO copy = new TestcoverageLineVO();
		copy.setNr(this.nr);
		copy.setMi(this.mi);
		copy.setCi(this.ci);
		copy.setMb(this.mb);
		copy.setCb(this.cb);
		return copy;
	}
}
