/*
 * Mutable holder for an item's name, description, image number and notification count. Values are
 * stored as given, with no checks, so null strings are kept.
 */
package bramevik.prophet.astrology.hindi;

class ItemDetails
{

	private int imageNumber;
	private String name;
	private String itemDescription;
	private int Notifications;

	public ItemDetails()
	{
		super();
	}

	/**
	 * Arguments come as name, description, image number, count, which is not the order the fields
	 * are declared in.
	 */
	public ItemDetails(String name,String itemDescription, int imageNumber,int Notifications)
	{
		super();
		this.name=name;
		this.itemDescription = itemDescription;
		this.imageNumber=imageNumber;
		this.Notifications=Notifications;

	}

	public int getImageNumber()
	{
		return imageNumber;
	}

	public String getItemDescription()
	{
		return itemDescription;
	}

	public String getName()
	{
		return name;
	}

	public void setImageNumber(int imageNumber)
	{
		this.imageNumber = imageNumber;
	}

	public void setItemDescription(String itemDescription)
	{
		this.itemDescription = itemDescription;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public int getNotifications() {
		return Notifications;
	}

	public void setNotifications(int Notifications) {
		this.Notifications = Notifications;
	}
}
