// Stand-in for FJ DropDownMenu (fj.dropdownmenu.lib.pojo.DropdownItemObject): one choice of a dropdown column.
package fj.dropdownmenu.lib.pojo;

public class DropdownItemObject {
    public int id;
    public String text;
    public String value;

    public DropdownItemObject(int id, String text, String value) {
        this.id = id;
        this.text = text;
        this.value = value;
    }
}
