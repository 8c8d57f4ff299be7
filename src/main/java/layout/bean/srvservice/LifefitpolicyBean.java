package layout.bean.srvservice;

import java.io.Serializable;

/**
 * One Lifefit policy row as sent whole to rte.bl.service.lifefit.RteLifeFit for insert or update;
 * no caller in the tree reads or sets its fields.
 */
public class LifefitpolicyBean implements Serializable
{
}
