/*
 * Serializable pair of a result value and an int status, both public and set together by the
 * constructor.
 */
package utility.underwrite;

import java.io.Serializable;

public class CheckResult implements Serializable
{
    static final long serialVersionUID = 25550720001L;
public Object resultValue;
public int resultStatus;
public CheckResult(Object value,int status)
{
	resultValue = value;
	resultStatus = status;
}}
