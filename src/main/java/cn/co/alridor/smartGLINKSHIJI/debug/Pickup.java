/*
 * A mutable holder for four strings (url, returnUrl, presentUrl and filter), with an empty
 * constructor, a copy constructor and a getter and setter for each field.
 */
package cn.co.alridor.smartGLINKSHIJI.debug;

class Pickup {
	private String url;
	private String returnUrl;
	private String presentUrl;
	private String filter;

	public Pickup() {
	}
	
	/**
	 * The copy takes the four string references through the source's getters; a null argument
	 * throws NullPointerException.
	 */
	public Pickup(Pickup pickup) {
		url = pickup.getUrl();
		returnUrl = pickup.getReturnUrl();
		presentUrl = pickup.getPresentUrl();
		filter = pickup.getFilter();
	}
	
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getReturnUrl() {
		return returnUrl;
	}

	public void setReturnUrl(String returnUrl) {
		this.returnUrl = returnUrl;
	}
	
	public String getPresentUrl() {
		return presentUrl;
	}

	public void setPresentUrl(String presentUrl) {
		this.presentUrl = presentUrl;
	}

	public String getFilter() {
		return filter;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}
}
