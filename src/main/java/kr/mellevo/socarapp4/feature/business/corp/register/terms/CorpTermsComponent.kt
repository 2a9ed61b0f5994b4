/*
 * Injection entry points: derive an injector from the module, or inject the view model.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

interface CorpTermsComponent {
  fun plus(module: CorpTermsModule): TermsInjector
  fun inject(target: CorpTermsViewModel)
}
