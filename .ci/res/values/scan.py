import os,re,json,sys
REPO=os.path.normpath(os.path.join(os.path.dirname(os.path.abspath(__file__)),'..','..','..'))
roots=[os.path.join(REPO,'src/main/java'),os.path.join(REPO,'stubs')]
pat=re.compile(r'(?<![\w.])((?:[a-z_][\w]*\.)*)(R2?)\s*\.\s*(\w+)\s*\.\s*(\w+)')
refs={}
files=[]
for root in roots:
    for dp,dn,fn in os.walk(root):
        for f in fn:
            if f.endswith('.java'): files.append(os.path.join(dp,f))
files.sort()
def part(p):
    if '/stubs/' in p: return 'libs'
    r=p.split('/src/main/java/')[1]
    if r.startswith('com/welraro/'):return 'sdk'
    if r.startswith(('com/cydero/library/','com/cydero/app/')):return 'library'
    if r.startswith('com/cj/'):return 'pay'
    for s in ('live2','live','living','pk','play'):
        if r.startswith('com/cydero/m95xiu/%s/'%s):return 'live'
    for s in ('linechat','linechatstate','anchorchat'):
        if r.startswith('com/cydero/m95xiu/%s/'%s):return 'linechat'
    if r.startswith('com/cydero/m95xiu/'):return 'app'
    if r.startswith(('com/fenretia/','com/alibaba/','com/airbnb/')):return 'router'
    if r.startswith(('com/ixbelio/','com/example/perform/')):return 'plugin'
    return 'media'
for f in files:
    src=open(f,encoding='utf-8',errors='replace').read()
    androidR = re.search(r'^import android\.R;',src,re.M) is not None
    for m in pat.finditer(src):
        q,r,t,n=m.groups()
        if q=='android.' : continue
        if q=='' and androidR and r=='R': continue
        k=(t,n)
        if k not in refs: refs[k]={'part':part(f),'files':[]}
        if f not in refs[k]['files']: refs[k]['files'].append(f)
out={'%s.%s'%k:v for k,v in refs.items()}
json.dump(out,open(os.path.join(sys.argv[1] if len(sys.argv)>1 else os.path.join(REPO,'target','res-work'),'refs.json'),'w'),indent=0)
from collections import Counter
print(len(out)); print(Counter(k[0] for k in refs))
