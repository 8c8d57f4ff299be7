/*
 * Looks a user up through TLdap and returns {id with dashes removed, org code, name}, also keeping
 * these in static fields shared by every caller; any exception yields null.
 */
package utility.personnel.support;

import manit.M;

import myldap.TLdap;

public class AuthenPerson
{
	public static String userID = "";
	public static String userOrg = "";
	public static String userName = "";

	public static String[] authenPerson(String user)
	{
		try
        {
			if(user.length() == 0 )
			{
				// An empty user name falls back to M.userName().
				user = M.userName(); 
			}
			
            System.out.println("USERNAME = " + user);
			
			TLdap ldap = new TLdap(user);
        	if(ldap == null)
            {
				return null;
			}

            // Values are read through TLdap's static getters after construction; the fields are
            // set one at a time, so an exception part way leaves the earlier ones updated.
            userID = TLdap.getPid().trim();
            userID = ZString.removeString(userID,"-"); 

            userOrg = TLdap.getOrgCode().trim();
            userName = TLdap.getThName().trim();
                        
        }catch(Exception e)
        {
			System.out.println("Error : " + e.toString() );	
			return null;
		}
			    
        return new String[]{userID,userOrg,userName};
    }// end authenPerson

    public static String[] authenPerson(String t_user,String t_passwd)
    {
		
		try
        {
            // Same lookup as the single-argument form, but the password is passed to TLdap as
            // well.
            TLdap ldap = new TLdap(t_user,t_passwd);
        	if(ldap == null)
            {
				return null;
			}

            userID = TLdap.getPid().trim();
            userID = ZString.removeString(userID,"-"); 

            userOrg = TLdap.getOrgCode().trim();
            userName = TLdap.getThName().trim();
        }catch(Exception e)
        {
			System.out.println("Error : " + e.toString() );	
			return null;
		}
			    
        return new String[]{userID,userOrg,userName};
    }// end authenPerson
    
    
}
