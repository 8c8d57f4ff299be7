/*
 * Wraps a positional Object array with typed getters and setters. The default constructor sizes
 * the array from maxLength, which returns 0 here, so only a subclass that overrides it or the
 * array constructor gives the bean any slots.
 */
package utility.underwrite;

public class UBean{
  Object[] o;

  public UBean(){
    o = new Object[maxLength()];
    clearObject();
  }

  public UBean(Object[] o){
    this.o = o;
  }

  public void setObject(Object[] o){
    this.o = o;
  }

  public Object[] getObject(){
    return o;
  }

  public void clearObject(){
    int i = 0;
    while(i < o.length) o[i++] = null;
  }

  public int maxLength(){
    return 0;
  }

  public String gtStr(int i){
    return gtString(i);
  }

  public String gtString(int i){
    // Throws NullPointerException when the slot is null.
    return o[i].toString();
  }

  public Object get(int i){
    return o[i];
  }

  public int gtInt(int i){
    // Returns 0 instead of failing when the slot is null or holds something other than an Integer.
    return (o[i] instanceof Integer)?((Integer)o[i]).intValue():0;
  }

  public boolean gtBoolean(int i){
    return (o[i] instanceof Boolean)?((Boolean)o[i]).booleanValue():false;
  }

  public void setInt(int i, int j){
    o[i] = new Integer(j);
  }

  public void setBoolean(int i, boolean b){
    o[i] = new Boolean(b);
  }

  public void set(int i, Object ob){
    o[i] = ob;
  }
}
