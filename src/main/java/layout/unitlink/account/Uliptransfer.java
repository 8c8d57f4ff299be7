package layout.unitlink.account;

import java.io.Serializable;

/**
 * One ULIP transfer row, sent whole to and answered by rte.bl.unitlink.account.RteUlipTransfer.
 */
public class Uliptransfer implements Serializable
{
	static final long serialVersionUID = 1L;
}
