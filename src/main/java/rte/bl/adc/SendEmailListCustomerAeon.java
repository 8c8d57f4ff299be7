package rte.bl.adc;

/**
 * The business task that mails the AEON customer list (made by utility.adc.excel.EncrptionPlanText)
 * to the partner. The task itself runs on the RTE server, which this tree does not hold; the tree
 * only names the type (EncrptionPlanText keeps an unused field of it).
 */
public class SendEmailListCustomerAeon
{
}
