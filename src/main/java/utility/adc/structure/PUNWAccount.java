/*
 * Holds one account record as plain strings (login name, password, password date, fail count,
 * group, first and last name, bank code) with group and section code constants beside it. An
 * object is built empty or fully filled, then read and changed through its getters and setters,
 * and it implements Serializable so instances can be written with Java object streams.
 */
package utility.adc.structure;

import java.io.Serializable;

public class PUNWAccount implements Serializable {
		/**
		 * A fixed serialVersionUID keeps objects serialized earlier readable after edits to the
		 * class, as long as this number stays the same.
		 */
		static final long	serialVersionUID	= 987654321;

		private String username;
		private String password;
		private String passwordDate;
		private String failCount;
		private String group;
		private String firstName;
		private String lastName;
		private String bankCode;
		
		public static String SALESCO = "S";
		public static String DATAMANAGE = "D";
		public static String BOD = "B";
		public static String ADMIN = "A";
		public static String SECTION_BOD = "2404";
		/**
		 * SECTION_DATA and SECTION_SALES_SUPPORT hold the same string, so an equality test against
		 * one of them also matches the other.
		 */
		public static String SECTION_DATA = "2704";
		public static String SECTION_SALES_SUPPORT = "2704";
		
		/**
		 * Starts every field at the empty string rather than null, so String methods can be called
		 * on any getter result of a default-built account straight away.
		 */
		public PUNWAccount() {
			this.setUsername("");
			this.setPassword("");
			this.setPasswordDate("");
			this.setFailCount("");
			this.setGroup("");
			this.setFirstName("");
			this.setLastName("");
			this.setBankCode("");
		}

		/**
		 * Passes each argument to its setter exactly as given, with no checks, so null arguments
		 * stay null.
		 */
		public PUNWAccount(String username, String password, String passwordDate, String failCount, String group, String firstName, String lastName, String bankCode) {
			this.setUsername(username);
			this.setPassword(password);
			this.setPasswordDate(passwordDate);
			this.setFailCount(failCount);
			this.setGroup(group);
			this.setFirstName(firstName);
			this.setLastName(lastName);
			this.setBankCode(bankCode);
		}

		// seter
		public void setUsername(String username) {
			this.username = username;
		}

		public void setPassword(String password) {
			this.password = password;
		}

		public void setPasswordDate(String passwordDate) {
			this.passwordDate = passwordDate;
		}

		public void setFailCount(String failCount) {
			this.failCount = failCount;
		}

		public void setGroup(String group) {
			this.group = group;
		}

		public void setFirstName(String firstName) {
			this.firstName = firstName;
		}

		public void setLastName(String lastName) {
			this.lastName = lastName;
		}

		public void setBankCode(String bankCode) {
			this.bankCode = bankCode;
		}

		// geter
		public String getUsername() {
			return this.username;
		}

		public String getPassword() {
			return this.password;
		}

		public String getPasswordDate() {
			return this.passwordDate;
		}

		public String getFailCount() {
			return this.failCount;
		}

		public String getGroup() {
			return this.group;
		}

		public String getFirstName() {
			return this.firstName;
		}

		public String getLastName() {
			return this.lastName;
		}

		public String getBankCode() {
			return this.bankCode;
		}
		
	}
