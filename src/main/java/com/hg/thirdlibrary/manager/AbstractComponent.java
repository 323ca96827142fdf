/*
 * Abstract base with no members that platform managers extend to implement IAction.
 */
package com.hg.thirdlibrary.manager;

import com.hg.thirdlibrary.IAction;

public abstract class AbstractComponent implements IAction {

}
