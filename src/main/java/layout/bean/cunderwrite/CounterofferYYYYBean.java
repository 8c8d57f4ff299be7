package layout.bean.cunderwrite;

import java.io.Serializable;

/**
 * One counter offer of counterofferyyyy@cunderwrite for a policy and rider type, as the task
 * preunderwrite.GetCounterOffer returns it. Callers only pass it on.
 */
public class CounterofferYYYYBean implements Serializable
{
}
