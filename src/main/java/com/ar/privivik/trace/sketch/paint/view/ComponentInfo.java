/*
 * Holds one placed image's position, hue and opacity as plain mutable fields;
 * ResizableImageview.setComponentInfoTxt reads the hue and opacity but not the position.
 */
package com.ar.privivik.trace.sketch.paint.view;

public class ComponentInfo {
	private float POS_X;
	private float POS_Y;
	private int HUE;
	private int OPACITY;



	public float getPOS_X() {
		return POS_X;
	}
	public void setPOS_X(float pOS_X) {
		POS_X = pOS_X;
	}
	public float getPOS_Y() {
		return POS_Y;
	}
	public void setPOS_Y(float pOS_Y) {
		POS_Y = pOS_Y;
	}
	public int getHUE() {
		return HUE;
	}
	public void setHUE(int hUE) {
		HUE = hUE;
	}
	public int getOPACITY() {
		return OPACITY;
	}
	public void setOPACITY(int oPACITY) {
		OPACITY = oPACITY;
	}

}
