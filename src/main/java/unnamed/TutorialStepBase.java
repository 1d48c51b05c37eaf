/*
 * Abstract TutorialStepBase adds nothing to AbstractTutorialComponent beyond a public no-argument
 * constructor.
 */
package unnamed;

public abstract class TutorialStepBase
    extends AbstractTutorialComponent
{

    public TutorialStepBase()
    {
    }
}
