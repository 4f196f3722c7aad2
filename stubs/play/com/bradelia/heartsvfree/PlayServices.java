package com.bradelia.heartsvfree;

/**
 * Stand-in for Google Play's services, which are not rebuilt here: the store (in-app billing),
 * the adverts and the games sign-in. The store answers unpaid and knows no price unless a test's
 * own call sets one; there is never an advert; sign-in is always refused.
 */
public final class PlayServices
{
	private String  iRemoveAdsPrice;
	private boolean iRemoveAdsPaid;

	// the remove-adverts item's price, null while the store knows none
	public String getRemoveAdsPrice()
	{
		return iRemoveAdsPrice;
	}

	// true when the remove-adverts item is paid for
	public boolean purchaseRemoveAds()
	{
		return iRemoveAdsPaid;
	}

	public boolean isInterstitialAvailable()
	{
		return false;
	}

	public boolean signIn()
	{
		return false;
	}

	// for a test's own call only
	public void setRemoveAdsPrice(String aPrice)
	{
		iRemoveAdsPrice = aPrice;
	}

	// for a test's own call only
	public void setRemoveAdsPaid(boolean aPaid)
	{
		iRemoveAdsPaid = aPaid;
	}
}
