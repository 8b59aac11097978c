/*
 * Bundles a view model with an email address, with no behavior of its own.
 */
package com.tormevia.nmg.viewmodel.logininmain

class CheckEmailAction(val viewModel: LoginInMainScreen.ViewModel,val email:String){

}
